/*
 * A ProgressBar that passes progressBarStyleHorizontal as its default style attribute, so both
 * constructors give a horizontal bar unless attributes override it.
 */
package com.teltedor.mainlibrary.widget.versionupdate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal download progress bar of the update dialog.
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
