// Stand-in for the minified options/time picker library: the options listener the app implements.
package pickerlistener;

import android.view.View;

/** Hears the row picked in each wheel when submit is pressed; unused wheels give 0. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
