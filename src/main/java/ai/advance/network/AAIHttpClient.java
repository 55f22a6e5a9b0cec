/*
 * Sends HTTP or HTTPS requests over HttpURLConnection and times each phase into a TimeCostDetails.
 * Results go to a NetworkCallback through the main-thread executor, or, in sendRequestSync, into
 * the reused AAIResponse. A call runs in order: open and configure the connection (dns), set the
 * method and headers, write a POST body, connect, then read the body and pass it through the
 * interceptors. The current request, connection, timing and response are instance fields that each
 * call overwrites, and cancelRequest disconnects whichever connection is current.
 */
package ai.advance.network;

import ai.advance.network.interceptor.InterceptorHandler;
import ai.advance.network.interceptor.NetworkInterceptor;
import ai.advance.network.requestbody.AAIRequestBody;
import ai.advance.network.ssl.CertPinning;
import ai.advance.network.ssl.TimingSSLSocketFactory;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class AAIHttpClient implements HttpClient {

    private final String mBaseUrl;
    private final int mTimeout;
    /**
     * Replaced on every call, so cancelRequest acts on the latest connection.
     */
    private HttpURLConnection mConnection;
    private final InterceptorHandler mInterceptorHandler;
    private final TimeCostDetails mTimeCost;
    private AAIRequest mAAIRequest;
    private final MainThreadExecutor mMainThreadExecutor = new MainThreadExecutor();

    private final long mCreateTime;
    /**
     * One instance is reused, so sendRequestSync returns the same object each time and a later
     * call overwrites earlier results.
     */
    private final AAIResponse mAaiResponse;

    /**
     * -1 means no socket timing was reported; the TLS socket factory callbacks set it during the
     * handshake connect.
     */
    private int mSocketConnectTime = -1;

    private AAIHttpClient(Builder b) {
        //最大连接数设为30
        System.setProperty("http.maxConnections", "30");
        this.mInterceptorHandler = new InterceptorHandler();
        this.mTimeCost = new TimeCostDetails();
        this.mCreateTime = System.currentTimeMillis();
        // Shares mTimeCost, so the response returned by the sync path carries the timing filled in
        // by call.
        this.mAaiResponse = new AAIResponse(null, mTimeCost);
        this.mBaseUrl = b.baseUrl;
        this.mTimeout = b.timeout;
        if (!b.interceptorList.isEmpty()) {
            for (NetworkInterceptor interceptor : b.interceptorList) {
                this.mInterceptorHandler.addInterceptor(interceptor);
            }
        }
    }

    @Override
    public void cancelRequest() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }

    private void call(NetworkCallback callback) {
        long startTime = System.currentTimeMillis();
        mTimeCost.setStartTime(startTime);
        // Reset so a value from an earlier call is not reported when this call opens no TLS
        // socket, as with plain http or an early failure.
        mSocketConnectTime = -1;
        try {
            //打开连接并设置超时
            dns(mTimeCost);
            //写请求头
            writeRequestHeaders(mTimeCost, mConnection);
            //写请求体
            writeRequestBody(mTimeCost, mConnection);
            // Writing the body already opens the connection; connect() on an open connection is
            // ignored, so this only matters when no body was written.
            mConnection.connect();
            String result = readResponse(mTimeCost, mConnection, callback);
            mAaiResponse.setResponse(result);
        } catch (InterruptedException e) {
            // Failures map to fixed codes: "-1" for interruption, the exception's own code with
            // HTTP 200 for NetworkFailedException, and "-2" for any other exception.
            setFailed(mConnection, "-1", "Network is canceled", -1, null, callback);
        } catch (NetworkFailedException e) {
            setFailed(mConnection,
                    e.getCode(),
                    e.getMessage(),
                    200,
                    e.getResponse(),
                    callback);
        } catch (Exception e) {
            setFailed(mConnection, "-2", e.getMessage(), -2, null, callback);
        } finally {
            long endTime = System.currentTimeMillis();
            mTimeCost.setTotalCostTime(endTime - startTime);
            mTimeCost.setEndTime(endTime);
            // The TLS connect time overwrites the stored connect cost only when a factory callback
            // reported one.
            if (mSocketConnectTime != -1) {
                mTimeCost.setConnectCostTime(mSocketConnectTime);
            }
            if (mConnection != null) {
                mConnection.disconnect();
            }
        }
    }

    /**
     * Cancels only a future that is still running, and returns true only when that cancellation
     * succeeds.
     */
    private boolean cancelFuture(Future<Void> callback) {
        if (callback != null && !callback.isDone() && !callback.isCancelled()) {
            return callback.cancel(true);
        }
        return false;
    }

    /**
     * The timed span covers URL parsing, creating the connection object and the TLS factory setup,
     * and it is recorded as the DNS cost.
     */
    private void dns(TimeCostDetails timeCostListenerEvent) throws Exception {
        String path = getRealUrl(mAAIRequest.getPath());
        long startTime = System.currentTimeMillis();
        URL url = new URL(path);
        if (path.startsWith("https")) {
            mConnection = (HttpsURLConnection) url.openConnection();
            String publicKey = mAAIRequest.getCertPinningPublicKey();
            // With a pinning key, CertPinning configures the connection and reports the socket
            // connect time; without one, the default factory is wrapped only to capture that time.
            if (!TextUtils.isEmpty(publicKey)) {
                CertPinning.certPinning((HttpsURLConnection) mConnection,
                        publicKey,
                        socketConnectTime -> mSocketConnectTime = socketConnectTime);
            } else {
                // The timing factory is set on this connection only, so its callback writes to
                // this client.
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
                TimingSSLSocketFactory timingSSLSocketFactory = new TimingSSLSocketFactory(sslSocketFactory, socketConnectTime -> mSocketConnectTime = socketConnectTime);
                ((HttpsURLConnection) mConnection).setSSLSocketFactory(timingSSLSocketFactory);
            }
        } else {
            mConnection = (HttpURLConnection) url.openConnection();
        }
        // One value, in milliseconds, serves as both connect and read timeout; the builder default
        // is 30000.
        mConnection.setConnectTimeout(mTimeout);
        mConnection.setReadTimeout(mTimeout);
        timeCostListenerEvent.setDnsCostTime(System.currentTimeMillis() - startTime);
    }

    private String getRealUrl(String path) {
        // Paths starting with "http" are used as given; any other path is appended to mBaseUrl
        // with no separator added, so "/v1/check" needs the slash itself.
        return path.startsWith("http") ? path : mBaseUrl + path;
    }

    private String readResponse(TimeCostDetails timeCostListenerEvent,
                                HttpURLConnection connection, NetworkCallback callback)
            throws Exception {
        long startReadTime = System.currentTimeMillis();
        // Only 200 counts as success; any other code, including other 2xx codes, goes to onError
        // with the code as a string and a null body.
        int code = connection.getResponseCode();
        timeCostListenerEvent.setHttpCode(code);

        String result = null;
        if (code == 200) {
            // readLine strips line terminators, so the body is joined without newlines.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                result = sb.toString();
                long endTime = System.currentTimeMillis();
                timeCostListenerEvent.setResponseCostTime(endTime - startReadTime);
                timeCostListenerEvent.setEndTime(endTime);
                // Interceptors run after the response timing is recorded, and their output
                // replaces the body that is returned and passed to onSuccess.
                result = mInterceptorHandler.intercept(connection, result);
                if (callback != null) {
                    String finalResult = result;
                    mMainThreadExecutor.execute(() -> callback.onSuccess(finalResult, timeCostListenerEvent));
                }
            }
        } else {
            long endTime = System.currentTimeMillis();
            timeCostListenerEvent.setEndTime(endTime);
            timeCostListenerEvent.setResponseCostTime(endTime - startReadTime);
            String msg = connection.getResponseMessage();
            timeCostListenerEvent.setFailedMessage(msg);
            if (callback != null) {
                mMainThreadExecutor.execute(() -> callback.onError(code + "", msg, null, timeCostListenerEvent));
            }
        }
        // Null for any non-200 code, so call stores a null body in mAaiResponse.
        return result;
    }

    @Override
    public void preParsDns(String... urls) {
        if (urls != null) {
            for (String url : urls) {
                try {
                    // The resolved address is discarded; the lookup blocks the calling thread, and
                    // failures for a URL are ignored so the remaining URLs are still tried.
                    InetAddress.getByName(new URL(url).getHost());
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void sendRequest(AAIRequest request, NetworkCallback callback) {
        mAAIRequest = request;
        // The request runs on the caller's thread; only the callbacks are posted to the main
        // thread.
        call(callback);
    }

    @Override
    public AAIResponse sendRequestSync(AAIRequest request) {
        mAAIRequest = request;
        // A null callback means nothing is posted, and the outcome is read from mAaiResponse
        // instead.
        call(null);
        return mAaiResponse;
    }

    private void setFailed(HttpURLConnection connection, String errorCode, String errorMsg,
                           int httpCode, String response, NetworkCallback callback) {
        mTimeCost.setHttpCode(httpCode);
        mTimeCost.setFailedMessage(errorMsg);
        if (connection != null) {
            connection.disconnect();
        }
        mAaiResponse.setResponse(response);
        mAaiResponse.setErrorInfo(errorMsg);
        if (callback != null) {
            mMainThreadExecutor.execute(() -> callback.onError(errorCode, errorMsg, response, mTimeCost));
        }
    }

    private void writeRequestBody(TimeCostDetails timeCostListenerEvent,
                                  HttpURLConnection connection) throws Exception {
        AAIRequestBody aaiRequestBody = mAAIRequest.getRequestBody();
        // A body is sent only for an exact "POST" method with a non-null body; bodies on other
        // methods are ignored.
        if ("POST".equals(mAAIRequest.getMethod()) && aaiRequestBody != null) {
            long startWriteRequestBodyTime = System.currentTimeMillis();
            connection.setDoOutput(true);
            RequestBodyWriter.write(connection, aaiRequestBody);
            timeCostListenerEvent.setRequestBodyCostTime(System.currentTimeMillis() - startWriteRequestBodyTime);
            timeCostListenerEvent.setContentLength(aaiRequestBody.getContentLength());
        }
    }

    private void writeRequestHeaders(TimeCostDetails timeCostListenerEvent,
                                     HttpURLConnection connection) throws Exception {
        long startSetRequestHeaderTime = System.currentTimeMillis();
        connection.setRequestMethod(mAAIRequest.getMethod());
        Map<String, Object> headers = mAAIRequest.getHeaders();
        if (!headers.isEmpty()) {
            for (Map.Entry<String, Object> entry : headers.entrySet()) {
                Object value = entry.getValue();
                // Headers with an empty or null key, or a null value, are skipped; other values
                // are sent as their toString().
                if (TextUtils.isEmpty(entry.getKey()) || value == null) {
                    continue;
                }
                connection.setRequestProperty(entry.getKey(), value.toString());
            }
        }
        timeCostListenerEvent.setRequestHeaderCostTime(System.currentTimeMillis() - startSetRequestHeaderTime);
    }

    public static class Builder {
        private String baseUrl;
        private final List<NetworkInterceptor> interceptorList = new ArrayList<>();
        private int timeout = 30 * 1000;
        private boolean ignoreCertificateVerify = false;

        /**
         * Null interceptors are dropped; the others are kept in the order they were added.
         */
        public Builder addInterceptor(NetworkInterceptor interceptor) {
            if (interceptor != null) {
                this.interceptorList.add(interceptor);
            }
            return this;
        }

        public AAIHttpClient build() {
            return new AAIHttpClient(this);
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * 设置忽略https证书校验的标志
         *
         * @param debuggable 是否忽略
         */
        public Builder setIgnoreCertificateVerifyDebuggable(boolean debuggable) {
            this.ignoreCertificateVerify = debuggable;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }
    }
}
