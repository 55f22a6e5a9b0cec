// Stand-in for the minified options/time picker library: the options picker builder under its minified name.
package app.picker.builder;

import android.content.Context;

import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder;

import g0.b_2;
import pickerlistener.OnOptionsSelectListener;

/**
 * Builds a b_2 options picker. Member names are the library's minified ones, read from the app's
 * calls: k = setTitleText, d = setCancelText, h = setSubmitText, c = setTitleColor,
 * g = setCancelColor, f = setSelectOptions, a = build.
 */
public class a_2 {

    private final OptionsPickerBuilder builder;

    public a_2(Context context, OnOptionsSelectListener listener) {
        builder = new OptionsPickerBuilder(context, listener::onOptionsSelect);
    }

    public a_2 k(String titleText) {
        builder.setTitleText(titleText);
        return this;
    }

    public a_2 d(String cancelText) {
        builder.setCancelText(cancelText);
        return this;
    }

    public a_2 h(String submitText) {
        builder.setSubmitText(submitText);
        return this;
    }

    public a_2 c(int titleColor) {
        builder.setTitleColor(titleColor);
        return this;
    }

    public a_2 g(int cancelColor) {
        builder.setCancelColor(cancelColor);
        return this;
    }

    public a_2 f(int option1) {
        builder.setSelectOptions(option1);
        return this;
    }

    public <T> b_2<T> a() {
        return new b_2<>(builder);
    }
}
