// Stand-in for the minified options/time picker library: the options picker builder.
package pickerbuilder;

import android.content.Context;
import android.graphics.Typeface;

import picker.OptionsPicker;
import pickerlistener.OnOptionsSelectListener;

/**
 * Builds an OptionsPicker. Member names are the library's minified ones, read from the app's
 * calls (PickerHelper says what each sets): d = setCancelText, h = setSubmitText,
 * e = setLineSpacingMultiplier, j = setSubmitColor, g = setCancelColor, c = setTitleColor,
 * i = setTitleBgColor, b = setBgColor, l = setTypeface, a = build.
 */
public class OptionsPickerBuilder {

    private final com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder builder;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        builder = new com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder(
                context, listener::onOptionsSelect);
    }

    public OptionsPickerBuilder d(String cancelText) {
        builder.setCancelText(cancelText);
        return this;
    }

    public OptionsPickerBuilder h(String submitText) {
        builder.setSubmitText(submitText);
        return this;
    }

    public OptionsPickerBuilder e(float lineSpacingMultiplier) {
        builder.setLineSpacingMultiplier(lineSpacingMultiplier);
        return this;
    }

    public OptionsPickerBuilder j(int submitColor) {
        builder.setSubmitColor(submitColor);
        return this;
    }

    public OptionsPickerBuilder g(int cancelColor) {
        builder.setCancelColor(cancelColor);
        return this;
    }

    public OptionsPickerBuilder c(int titleColor) {
        builder.setTitleColor(titleColor);
        return this;
    }

    public OptionsPickerBuilder i(int titleBgColor) {
        builder.setTitleBgColor(titleBgColor);
        return this;
    }

    public OptionsPickerBuilder b(int bgColor) {
        builder.setBgColor(bgColor);
        return this;
    }

    public OptionsPickerBuilder l(Typeface typeface) {
        builder.setTypeface(typeface);
        return this;
    }

    public OptionsPicker<Object> build() {
        return new OptionsPicker<>(builder);
    }

    /** build. */
    public OptionsPicker<Object> a() {
        return build();
    }
}
