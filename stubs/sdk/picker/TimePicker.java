// Stand-in for the minified options/time picker library: the date/time picker, built on the app's own OptionsPickerView.
package picker;

import com.teltedor.mainlibrary.widget.pickerview.view.OptionsPickerView;
import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pickerbuilder.TimePickerBuilder;

/**
 * A bottom picker with a wheel for each of year, month, day, hour, minute and second that the
 * builder's type turns on, kept within the builder's range. Submit hands the picked date to the
 * listener; u is the minified name of show.
 */
public class TimePicker extends OptionsPickerView<Object> {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAXIMUM = {0, 11, 31, 23, 59, 59};

    private final TimePickerBuilder timeBuilder;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    /** The picked year, month (0 to 11), day, hour, minute and second. */
    private final int[] value = new int[6];

    public TimePicker(TimePickerBuilder timeBuilder) {
        super(timeBuilder.options);
        this.timeBuilder = timeBuilder;
        start = timeBuilder.startDate != null ? timeBuilder.startDate : dateOf(1900, 0, 1);
        end = timeBuilder.endDate != null ? timeBuilder.endDate : dateOf(2100, 11, 31);
        for (int column = 0; column < 6; column++) {
            if (timeBuilder.type[column]) {
                final int picked = column;
                wheels[column] = addWheel(new ArrayList<String>());
                wheels[column].setOnItemSelectedListener(index -> {
                    value[picked] = low(picked) + index;
                    refresh();
                });
            }
        }
        setDate(timeBuilder.date != null ? timeBuilder.date : Calendar.getInstance());
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Opens the wheels on this date, moved into the range when it lies outside. */
    public void setDate(Calendar date) {
        for (int column = 0; column < 6; column++) {
            value[column] = date.get(FIELDS[column]);
        }
        refresh();
    }

    /** True when every column left of this one holds the value of the given bound. */
    private boolean sameAs(Calendar bound, int column) {
        for (int i = 0; i < column; i++) {
            if (value[i] != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int low(int column) {
        if (sameAs(start, column)) {
            return start.get(FIELDS[column]);
        }
        return column == 2 ? 1 : 0;
    }

    private int high(int column) {
        int max = MAXIMUM[column];
        if (column == 2) {
            max = dateOf(value[0], value[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (column == 0 || sameAs(end, column)) {
            max = Math.min(column == 0 ? Integer.MAX_VALUE : max, end.get(FIELDS[column]));
        }
        return max;
    }

    /** Clamps every column into what the columns left of it allow and refills the wheels. */
    private void refresh() {
        for (int column = 0; column < 6; column++) {
            int low = low(column);
            int high = high(column);
            value[column] = Math.max(low, Math.min(value[column], high));
            if (wheels[column] != null) {
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    String label = timeBuilder.labels[column];
                    items.add((column == 1 ? v + 1 : v) + (label == null || label.isEmpty() ? "" : " " + label));
                }
                wheels[column].setAdapter(itemsOf(items));
                wheels[column].setCurrentItem(value[column] - low);
            }
        }
    }

    @Override
    protected void onSubmit() {
        Calendar picked = dateOf(value[0], value[1], value[2]);
        picked.set(Calendar.HOUR_OF_DAY, value[3]);
        picked.set(Calendar.MINUTE, value[4]);
        picked.set(Calendar.SECOND, value[5]);
        if (timeBuilder.timeSelectListener != null) {
            timeBuilder.timeSelectListener.onTimeSelect(picked.getTime(), submitView);
        }
    }

    /** show. */
    public void u() {
        show();
    }
}
