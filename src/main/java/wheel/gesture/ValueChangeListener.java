package wheel.gesture;

/**
 * Receives a new integer value through onValueChanged.
 */
public interface ValueChangeListener {

    void onValueChanged(int newValue);

}
