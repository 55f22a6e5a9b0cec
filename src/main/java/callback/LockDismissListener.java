/*
 * Single no-argument callback fired on dismissal.
 */
package callback;

public interface LockDismissListener {
    void onDismiss();
}
