/*
 * Runs the registered interceptors in the order they were added, passing each one's returned
 * string to the next and returning the last result. With no interceptors the body comes back
 * unchanged. A NetworkFailedException from any interceptor stops the chain and reaches the caller.
 */
package ai.advance.network.interceptor;

import ai.advance.network.NetworkFailedException;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class InterceptorHandler {

    private final List<NetworkInterceptor> interceptors = new ArrayList<>();

    /**
     * The recursion depth equals the number of interceptors; with A added before B, the result is
     * B(A(body)).
     */
    private String handle(int index, HttpURLConnection connection, String bodyString) throws NetworkFailedException {
        if (index < interceptors.size()) {
            NetworkInterceptor interceptor = interceptors.get(index);
            String intercept = interceptor.intercept(connection, bodyString);
            return handle(index + 1, connection, intercept);
        } else {
            return bodyString;
        }
    }

    public void addInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public String intercept(HttpURLConnection connection, String bodyString) throws NetworkFailedException {
        if (!interceptors.isEmpty()) {
            return handle(0, connection, bodyString);
        } else {
            return bodyString;
        }
    }
}
