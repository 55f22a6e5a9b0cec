/*
 * Supplies the list's load-more footer: a custom layout plus the ids of its loading, load-failed
 * and load-ended child views, which the library's LoadMoreView base class switches between.
 */
package com.teltedor.danabersama.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.teltedor.danabersama.R;

public final class CustomLoadMoreView extends LoadMoreView {
    @Override public int getLayoutId() {
        return R.layout.customer_view_load_more;
    }

    @Override protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
