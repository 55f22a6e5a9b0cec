package ai.advance.network;

public interface HttpClient {

    /**
     * Aborts the in-flight request if there is one.
     */
    void cancelRequest();

    void preParsDns(String... urls);

    void sendRequest(AAIRequest request, NetworkCallback callback);

    /**
     * 同步发请求
     *
     * @param request 请求
     * @return 响应
     */
    AAIResponse sendRequestSync(AAIRequest request);
}
