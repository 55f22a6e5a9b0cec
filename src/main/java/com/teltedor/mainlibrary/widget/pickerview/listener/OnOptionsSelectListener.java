package com.teltedor.mainlibrary.widget.pickerview.listener;

import android.view.View;

/**
 * Hears the row picked in each wheel when the submit button is pressed; unused wheels give 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
