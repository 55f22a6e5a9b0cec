/*
 * Callback for a boolean check of an int position, plus success and reset.
 */
package callback;

public interface GestureLockCallback {
    boolean checkPosition(int cp);

    void onSuccess();

    void onReset();
}
