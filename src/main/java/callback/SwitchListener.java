/*
 * Callback receiving the new boolean state when a switch changes.
 */
package callback;

public interface SwitchListener {
    void onSwitchChanged(boolean on);
}
