/*
 * Fails responses whose JSON body reports an error. A body that parses as an object and has a
 * "code" other than "SUCCESS" raises NetworkFailedException with that code, the message and the
 * raw body. Any other body, including text that is not a JSON object, passes through unchanged.
 */
package ai.advance.network.interceptor;

import ai.advance.network.NetworkFailedException;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class DefaultInterceptor implements NetworkInterceptor {

    @Override
    public String intercept(HttpURLConnection connection, String bodyString) throws NetworkFailedException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(bodyString);
        } catch (Exception e) {
            return bodyString;
        }
        if (jsonObject.has("code")) {
            String code = jsonObject.optString("code");
            if (!"SUCCESS".equals(code)) {
                String message = jsonObject.optString("message");
                throw new NetworkFailedException(code, message, bodyString);
            }
        }
        return bodyString;
    }
}
