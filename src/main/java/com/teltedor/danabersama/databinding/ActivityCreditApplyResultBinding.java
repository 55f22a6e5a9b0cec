/*
 * Binds the activity_credit_apply_result layout under a LinearLayout root, with containers for
 * reject and waiting states, a list with its label, a bottom area with an OK button, and an
 * included waiting-result layout. inflate produces the tree and hands its root to bind. bind finds
 * each required view in a fixed order. It wraps the included view in its own
 * ActivityWaitingApplyResultBinding before the remaining lookups, and throws with the first
 * missing id's name. A returned binding has every field non-null, the nested binding included.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityCreditApplyResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Nested binding for the included layout, giving access to its children through a second
     * binding object.
     */
    @NonNull
    public final ActivityWaitingApplyResultBinding layoutWaitingApplyResult;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final LinearLayout linRejectView;

    @NonNull
    public final LinearLayout linWaitingView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvWaitContent;

    @NonNull
    public final TextView tvWaitMsg;

    /**
     * Private, with parameters in the same order bind resolves them, the nested binding second.
     */
    private ActivityCreditApplyResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull ActivityWaitingApplyResultBinding layoutWaitingApplyResult,
            @NonNull LinearLayout linBottom, @NonNull LinearLayout linRejectView,
            @NonNull LinearLayout linWaitingView, @NonNull RecyclerView rvList,
            @NonNull TextView tvList, @NonNull TextView tvWaitContent,
            @NonNull TextView tvWaitMsg) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.layoutWaitingApplyResult = layoutWaitingApplyResult;
        this.linBottom = linBottom;
        this.linRejectView = linRejectView;
        this.linWaitingView = linWaitingView;
        this.rvList = rvList;
        this.tvList = tvList;
        this.tvWaitContent = tvWaitContent;
        this.tvWaitMsg = tvWaitMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditApplyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as the layout root; adding to parent
        // is done by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_credit_apply_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditApplyResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is stored before every lookup, so after a break it names the view that could not be
        // found.
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.layout_waiting_apply_result;
            // Found as a plain View, because its typed form is the nested binding built next.
            View layoutWaitingApplyResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutWaitingApplyResult == null) {
                break missingId;
            }
            // Built right away, so it exists before linBottom and later views are checked. If
            // linBottom is missing, this nested bind has already run before the break.
            ActivityWaitingApplyResultBinding binding_layoutWaitingApplyResult = ActivityWaitingApplyResultBinding.bind(layoutWaitingApplyResult);

            id = R.id.linBottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            id = R.id.linRejectView;
            LinearLayout linRejectView = ViewBindings.findChildViewById(rootView, id);
            if (linRejectView == null) {
                break missingId;
            }

            id = R.id.linWaitingView;
            LinearLayout linWaitingView = ViewBindings.findChildViewById(rootView, id);
            if (linWaitingView == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextView tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            id = R.id.tvWaitContent;
            TextView tvWaitContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitContent == null) {
                break missingId;
            }

            id = R.id.tvWaitMsg;
            TextView tvWaitMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitMsg == null) {
                break missingId;
            }

            // Reached only after btnOk, the included view and all seven later views were found;
            // the cast requires a LinearLayout root.
            return new ActivityCreditApplyResultBinding((LinearLayout) rootView, btnOk,
                    binding_layoutWaitingApplyResult, linBottom, linRejectView, linWaitingView,
                    rvList, tvList, tvWaitContent, tvWaitMsg);
        }
        // Example: if tvWaitContent is absent, every view before it was found, tvWaitMsg is never
        // checked, and the message names R.id.tvWaitContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
