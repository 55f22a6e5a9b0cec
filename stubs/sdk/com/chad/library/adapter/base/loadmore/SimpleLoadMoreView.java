// Stand-in for BaseRecyclerViewAdapterHelper 2.x: only the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The default load-more row, built in code: a spinner and a thin end line. */
public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingViewId = View.generateViewId();
    private final int loadEndViewId = View.generateViewId();

    @Override public View createView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(loadingViewId);
        root.addView(loading, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density), Gravity.CENTER));
        View end = new View(parent.getContext());
        end.setId(loadEndViewId);
        end.setBackgroundColor(Color.LTGRAY);
        root.addView(end, new FrameLayout.LayoutParams((int) (48 * density), Math.max(1, (int) density), Gravity.CENTER));
        return root;
    }

    @Override public int getLayoutId() {
        return 0;
    }

    @Override protected int getLoadingViewId() {
        return loadingViewId;
    }

    /**
     * This stub's row has no fail view, so a failed load leaves the row blank, whereas the
     * library's default row shows a fail message to tap.
     */
    @Override protected int getLoadFailViewId() {
        return View.NO_ID;
    }

    @Override protected int getLoadEndViewId() {
        return loadEndViewId;
    }
}
