// Stand-in for pager-bottom-tab-strip: only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/** Keeps which tab is checked and tells listeners when the selection moves. */
public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index, true));
        }
        if (!items.isEmpty()) setSelect(0, false);
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Checks tab index and unchecks the others; listeners hear of it when needListener is set and the tab changed. */
    public void setSelect(int index, boolean needListener) {
        if (index == selected) return;
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
        if (needListener) {
            for (SimpleTabItemSelectedListener listener : listeners) listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }
}
