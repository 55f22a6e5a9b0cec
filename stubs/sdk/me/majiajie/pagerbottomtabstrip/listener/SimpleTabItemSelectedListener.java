// Stand-in for pager-bottom-tab-strip: only the members this app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    /** index is the newly selected tab, old the one selected before it. */
    void onSelected(int index, int old);
}
