// Stand-in for the minified options/time picker library: the time picker builder.
package pickerbuilder;

import android.content.Context;

import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder;

import java.util.Calendar;

import picker.TimePicker;
import pickerlistener.OnTimeSelectListener;

/**
 * Builds a TimePicker. Member names are the library's minified ones, read from the app's calls
 * (PickerHelper says what each sets): d = setCancelText, j = setSubmitText,
 * g = setLineSpacingMultiplier, l = setSubmitColor, i = setCancelColor, c = setTitleColor,
 * k = setTitleBgColor, b = setBgColor, e = setDate, h = setRangDate, f = setLabel, m = setType,
 * a = build.
 */
public class TimePickerBuilder {

    public final OptionsPickerBuilder options;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute and second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Words shown after the values of those six wheels. */
    public String[] labels = {"", "", "", "", "", ""};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new OptionsPickerBuilder(context, null);
        timeSelectListener = listener;
    }

    public TimePickerBuilder d(String cancelText) {
        options.setCancelText(cancelText);
        return this;
    }

    public TimePickerBuilder j(String submitText) {
        options.setSubmitText(submitText);
        return this;
    }

    public TimePickerBuilder g(float lineSpacingMultiplier) {
        options.setLineSpacingMultiplier(lineSpacingMultiplier);
        return this;
    }

    public TimePickerBuilder l(int submitColor) {
        options.setSubmitColor(submitColor);
        return this;
    }

    public TimePickerBuilder i(int cancelColor) {
        options.setCancelColor(cancelColor);
        return this;
    }

    public TimePickerBuilder c(int titleColor) {
        options.setTitleColor(titleColor);
        return this;
    }

    public TimePickerBuilder k(int titleBgColor) {
        options.setTitleBgColor(titleBgColor);
        return this;
    }

    public TimePickerBuilder b(int bgColor) {
        options.setBgColor(bgColor);
        return this;
    }

    public TimePickerBuilder e(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder h(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** setLabel. */
    public TimePickerBuilder f(String year, String month, String day, String hours, String minutes, String seconds) {
        return setLabel(year, month, day, hours, minutes, seconds);
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** setType. */
    public TimePickerBuilder m(boolean[] type) {
        return setType(type);
    }

    public TimePicker build() {
        return new TimePicker(this);
    }

    /** build. */
    public TimePicker a() {
        return build();
    }
}
