/*
 * Receives the result of a request: onSuccess with the body and timing, or onError with a string
 * code, a message, an optional body and timing.
 */
package ai.advance.network;

public interface NetworkCallback {
    void onSuccess(String response, TimeCostDetails timeCostDetails);

    void onError(String code, String msg, String response, TimeCostDetails timeCostDetails);
}
