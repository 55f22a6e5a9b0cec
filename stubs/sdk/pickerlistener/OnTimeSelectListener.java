// Stand-in for the minified options/time picker library: the time listener the app implements.
package pickerlistener;

import android.view.View;

import java.util.Date;

/** Hears the date picked when submit is pressed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
