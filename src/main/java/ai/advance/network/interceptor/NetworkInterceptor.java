/*
 * One step in the response chain: returns the body to pass on, or throws to fail the request.
 */
package ai.advance.network.interceptor;

import ai.advance.network.NetworkFailedException;

import java.net.HttpURLConnection;

public interface NetworkInterceptor {

    /**
     * 不能直接修改 bodyString
     */
    String intercept(HttpURLConnection connection, String bodyString) throws NetworkFailedException;
}
