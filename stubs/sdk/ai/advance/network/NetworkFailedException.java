// Stand-in for the Advance.ai network error raised when the service answers with a non-success code: code, message and raw body.
package ai.advance.network;

public class NetworkFailedException extends Exception {
    private final String code;
    private final String response;

    public NetworkFailedException(String code, String message, String response) {
        super(message);
        this.code = code;
        this.response = response;
    }

    public String getCode() {
        return code;
    }

    public String getResponse() {
        return response;
    }
}
