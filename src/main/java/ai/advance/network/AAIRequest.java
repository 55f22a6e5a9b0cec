/*
 * Describes one HTTP request: path, method (POST unless set), headers, an optional body and an
 * optional public key for certificate pinning. It is built through Builder and read by the client.
 * Each instance gets a random UUID id at construction. Common headers set through setCommonHeaders
 * are merged into every request built afterwards.
 */
package ai.advance.network;

import ai.advance.network.requestbody.AAIRequestBody;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public class AAIRequest {
    private final String requestId;
    private final String path;
    private final Map<String, Object> headers;
    private final AAIRequestBody requestBody;
    private final String method;
    private final String certPinningPublicKey;

    /**
     * 公共请求头
     */
    private static Map<String, Object> commonHeaders;

    public AAIRequest(final Builder b) {
        this.requestId = UUID.randomUUID().toString();
        this.path = b.path;
        // The builder's map is taken as-is, not copied. Two requests built from one builder share
        // a map, and later addHeader calls change requests that were already built.
        this.headers = b.headers;
        this.requestBody = b.requestBody;
        this.method = b.method;
        this.certPinningPublicKey = b.certPinningPublicKey;
        if (commonHeaders != null && !commonHeaders.isEmpty()) {
            // Runs after the builder headers are in place, so common headers win on a key clash,
            // e.g. builder "lang"="en" plus common "lang"="zh" gives "zh".
            headers.putAll(commonHeaders);
        }
    }

    public static void setCommonHeaders(Map<String, Object> headers) {
        // The map is stored by reference, so later changes to it affect requests built afterwards;
        // null turns merging off.
        commonHeaders = headers;
    }


    public String getCertPinningPublicKey() {
        return certPinningPublicKey;
    }

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public AAIRequestBody getRequestBody() {
        return requestBody;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Builder {
        private String path;
        private final Map<String, Object> headers = new HashMap<>();
        private AAIRequestBody requestBody;
        private String method = "POST";
        private String certPinningPublicKey;

        public Builder addHeader(String key, Object value) {
            // Null keys and values are accepted here; the client skips them when writing headers.
            this.headers.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, Object> headers) {
            if (headers != null && !headers.isEmpty()) {
                this.headers.putAll(headers);
            }
            return this;
        }

        public AAIRequest build() {
            return new AAIRequest(this);
        }

        public Builder setCertPinningPublicKey(String certPinningPublicKey) {
            this.certPinningPublicKey = certPinningPublicKey;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setRequestBody(AAIRequestBody requestBody) {
            this.requestBody = requestBody;
            return this;
        }
    }
}
