/*
 * Keeps the picker's settings in public fields, each with a default. Each chainable setter
 * overwrites one field and returns the builder. build hands this builder to the OptionsPickerView
 * constructor along with whatever the fields hold at that call.
 */
package com.teltedor.mainlibrary.widget.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.teltedor.mainlibrary.widget.pickerview.listener.OnOptionsSelectListener;
import com.teltedor.mainlibrary.widget.pickerview.view.OptionsPickerView;

/**
 * Collects the texts, colours and first selection of an options picker, then builds it.
 */
public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    /**
     * The title starts empty, and the cancel and submit texts start in English.
     */
    public String titleText = "";
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int titleColor = Color.BLACK;
    /**
     * Cancel and submit share the same blue by default.
     */
    public int cancelColor = Color.rgb(0x1E, 0x88, 0xE5);
    public int submitColor = Color.rgb(0x1E, 0x88, 0xE5);
    public int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
    public int bgColor = Color.WHITE;
    public float lineSpacingMultiplier = 2.0F;
    /**
     * Null until setTypeface is called.
     */
    public Typeface typeface;
    /**
     * Index of the first selection; 0 unless setSelectOptions sets it. Only one index is kept.
     */
    public int option1;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** Colour of the bar that holds the cancel and submit buttons. */
    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    /** Colour behind the wheels. */
    public OptionsPickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    /**
     * Only the caller's target type fixes T, e.g. OptionsPickerView<String> picker =
     * builder.build(). The builder holds no items of that type.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
