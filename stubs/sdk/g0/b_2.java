// Stand-in for the minified options/time picker library: the options picker class as a_2 builds it.
package g0;

import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder;

import picker.OptionsPicker;

/** The options picker under its minified name; A = setPicker, z = setNPicker (see OptionsPicker). */
public class b_2<T> extends OptionsPicker<T> {

    public b_2(OptionsPickerBuilder builder) {
        super(builder);
    }
}
