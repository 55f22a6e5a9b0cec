/*
 * Builds the base dialog for the version-update prompt. It inflates a layout as the content view
 * and keeps the update entity, an update controller and an optional download listener, handing the
 * entity to the subclass's bindViews each time setUpdateEntity is called. openDownloadUrl sends
 * the download through the controller when both the controller and the listener are set; otherwise
 * it opens the entity's download URL through an ACTION_VIEW chooser. A press outside the focused
 * EditText hides the soft keyboard. A subclass that reads the controller inside bindViews needs
 * setUpdateManager called before setUpdateEntity.
 */
package com.teltedor.mainlibrary.widget.versionupdate.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.teltedor.mainlibrary.R;
import com.teltedor.mainlibrary.widget.versionupdate.entity.UpdateEntity;

import download.callback.DownloadListener;
import download.callback.UpdateController;

public abstract class BaseUpdateDialog extends Dialog {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set in the constructor, so the findViewById override can use it from then on.
     */
    private View contentView;
    private UpdateEntity updateEntity = null;
    private UpdateController updateManager = null;
    private DownloadListener fileDownloadListener;

    protected abstract void bindViews(UpdateEntity updateEntity);

    public BaseUpdateDialog(Context context, @StyleRes int styleId, @LayoutRes int layoutId) {
        super(context, styleId);
        inflateContentView(layoutId);
    }

    public BaseUpdateDialog(Context context, @LayoutRes int layoutId) {
        // Falls back to the library's XUpdate_Dialog style.
        this(context, R.style.XUpdate_Dialog, layoutId);
    }

    private void inflateContentView(@LayoutRes int layoutId) {
        applyContentView(getLayoutInflater().inflate(layoutId, null));
    }

    private void applyContentView(View contentView) {
        setContentView(contentView);
        this.contentView = contentView;
        setCanceledOnTouchOutside(true);
    }

    public UpdateEntity getUpdateEntity() {
        return updateEntity;
    }

    public UpdateController getUpdateManager() {
        return updateManager;
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only the inflated content view; the cast to T is unchecked, so a wrong target
        // type fails where the caller uses the result.
        View view = contentView.findViewById(id);
        return (T) view;
    }

    public void setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
        // Runs bindViews on every call, so setting a new entity rebinds the views.
        bindViews(updateEntity);
    }

    public void setUpdateManager(UpdateController updateManager) {
        this.updateManager = updateManager;
    }

    public void setUpdateController(UpdateController updateController) {
        setUpdateManager(updateController);
    }

    public void openDownloadUrl() {
        // Takes the controller path only when both are set; if either is null the URL is opened
        // instead, even when a controller exists.
        if (updateManager != null && fileDownloadListener != null) {
            updateManager.handleUpdate(updateEntity, fileDownloadListener);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(updateEntity.getDownloadUrl());
            intent.setData(content_url);
            // Any failure to parse or launch, such as no matching activity, is caught and only
            // printed.
            getContext().startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and still passes every event to super, so
        // cancel-on-touch-outside keeps working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (isOutsideEditText(focus, ev)) {
                hideKeyboard(focus);
            }
        }
        return super.onTouchEvent(ev);
    }


    /**
     * Returns false unless the focused view is an EditText, and compares the event position with
     * the view's window position using exclusive bounds; for example, with left 100 and width 200,
     * x = 300 counts as outside.
     */
    private static boolean isOutsideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            isOutside = !(event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom);//点击点是否在EditText内
        }
        return isOutside;
    }

    private static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service the keyboard is left as it is.
        if (manager == null) {
            return;
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setOnFileDownloadListener(DownloadListener fileDownloadListener) {
        this.fileDownloadListener = fileDownloadListener;
    }

}
