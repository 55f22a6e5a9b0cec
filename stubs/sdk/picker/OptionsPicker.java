// Stand-in for the minified options/time picker library: the options picker, shown by the app's own OptionsPickerView.
package picker;

import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder;
import com.teltedor.mainlibrary.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom picker of one to three wheels. The one-letter members are the library's minified
 * names, read from the app's calls: A = setPicker, z = setNPicker, u = show.
 */
public class OptionsPicker<T> {

    private final OptionsPickerView<Object> view;

    public OptionsPicker(OptionsPickerBuilder builder) {
        this.view = builder.build();
    }

    private static List<Object> copy(List<?> items) {
        return items == null ? null : new ArrayList<Object>(items);
    }

    /** One wheel of the given items. */
    public <V> void setPicker(List<V> items) {
        view.setPicker(copy(items));
    }

    /** setPicker. */
    public void A(List<?> items) {
        view.setPicker(copy(items));
    }

    /** setPicker, under the name the invest list uses. */
    public void setData(List<?> items) {
        view.setPicker(copy(items));
    }

    /** setNPicker: independent wheels, one per non-null list. */
    public void z(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        view.setNPicker(copy(options1Items), copy(options2Items), copy(options3Items));
    }

    public void setSelectOptions(int option1) {
        view.setSelectOptions(option1);
    }

    public void show() {
        view.show();
    }

    /** show. */
    public void u() {
        view.show();
    }
}
