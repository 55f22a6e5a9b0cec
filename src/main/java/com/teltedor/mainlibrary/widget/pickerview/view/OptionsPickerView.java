/*
 * Builds a dialog pinned to the bottom of the screen, with a bar of cancel, title and submit over
 * a row of equal-width wheels. setNPicker makes one wheel for each non-null list, and the wheels
 * list keeps them in left-to-right order. onSubmit reads the current row of up to three of those
 * wheels into the builder's listener before the dialog closes. option1 remembers the row wanted in
 * the first wheel, so a selection set before or after the lists arrive is applied each time the
 * wheels are rebuilt. Until setPicker or setNPicker is called, the dialog shows only its bar.
 */
package com.teltedor.mainlibrary.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder;
import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import wheel.source.ItemSource;

/**
 * A bottom dialog with a bar (cancel, title, submit) over one to three wheels side by side. Submit
 * hands the rows picked in the wheels to the builder's listener and closes the dialog.
 */
public class OptionsPickerView<T> {

    protected final OptionsPickerBuilder builder;
    protected final Dialog dialog;
    protected final LinearLayout wheelsLayout;
    protected final TextView submitView;
    private final List<WheelView> wheels = new ArrayList<>();
    /**
     * Row wanted in the first wheel. It is kept here because a new adapter puts a wheel back at
     * row 0.
     */
    private int option1;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.option1 = builder.option1;
        Context context = builder.context;
        // 16 dp in pixels, for example 32 px at density 2, used as the padding on every side of
        // each bar text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = barText(context, builder.cancelText, builder.cancelColor, padding);
        TextView titleView = barText(context, builder.titleText, builder.titleColor, padding);
        titleView.setGravity(Gravity.CENTER);
        submitView = barText(context, builder.submitText, builder.submitColor, padding);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        bar.addView(submitView);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setBackgroundColor(builder.bgColor);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelView.setOnClickListener(v -> dialog.dismiss());
        // On each submit press the listener is called first and the dialog closed after; cancel
        // closes it without calling the listener.
        submitView.setOnClickListener(v -> {
            onSubmit();
            dialog.dismiss();
        });
    }

    private static TextView barText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Adds a wheel showing items at the right of the others and returns it. */
    protected WheelView addWheel(List<?> items) {
        WheelView wheel = new WheelView(builder.context);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        if (builder.typeface != null) {
            wheel.setTypeface(builder.typeface);
        }
        wheel.setAdapter(itemsOf(items));
        // Width 0 with weight 1 gives each wheel an equal share of the row, so three wheels each
        // take a third.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        wheels.add(wheel);
        return wheel;
    }

    protected static ItemSource<Object> itemsOf(final List<?> items) {
        return new ItemSource<Object>() {
            @Override
            public int getItemsCount() {
                // A null list counts as empty, so its wheel draws nothing and ignores touches, and
                // getItem is never reached.
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int index) {
                return items.get(index);
            }
        };
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Shows one wheel per non-null list; the wheels turn independently of each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        // The old wheels are removed first, so calling this again replaces the wheels instead of
        // adding more.
        wheelsLayout.removeAllViews();
        wheels.clear();
        for (List<T> items : java.util.Arrays.asList(options1Items, options2Items, options3Items)) {
            // Null lists are skipped and the wheels close up: setNPicker(a, null, c) makes two
            // wheels, and submit reports c's row as options2 and 0 as options3.
            if (items != null) {
                addWheel(items);
            }
        }
        // Reapplies the remembered first-wheel row, which WheelView clamps to the new list.
        setSelectOptions(option1);
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
        // With no wheels yet, only the field is set and the next setNPicker applies it; only the
        // first wheel is ever set here.
        if (!wheels.isEmpty()) {
            wheels.get(0).setCurrentItem(option1);
        }
    }

    protected void onSubmit() {
        if (builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), submitView);
        }
    }

    private int current(int wheel) {
        // Positions past the wheels shown give 0, so a single wheel yields (row, 0, 0).
        return wheel < wheels.size() ? wheels.get(wheel).getCurrentItem() : 0;
    }

    public void show() {
        dialog.show();
    }
}
