/*
 * Holds one request's timing figures, HTTP status, failure message and content length, filled in
 * through setters and read back through getters or exported. getTimeCost copies every field into a
 * JSONObject under the field's own name, and getJson returns that object as a string; toString
 * gives a readable dump of the same values. Nothing is computed here: each value is stored as
 * given, and any field never set keeps its default of 0 or null.
 */
package ai.advance.network;

import org.json.JSONObject;

public class TimeCostDetails {


    /**
     * Each value is stored exactly as the caller supplies it; this class enforces no relation
     * between the start and end times, the individual cost fields and totalCostTime.
     */
    private long startTime;
    private long idleTime;
    private int httpCode;
    private String failedMessage;
    private long dnsCostTime;
    private long requestHeaderCostTime;
    private long requestBodyCostTime;
    private long connectCostTime;
    private long responseCostTime;
    private long endTime;
    private int contentLength;
    private long totalCostTime;          // 请求总耗时

    public TimeCostDetails() {
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public long getConnectCostTime() {
        return connectCostTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getRequestBodyCostTime() {
        return requestBodyCostTime;
    }

    public long getRequestHeaderCostTime() {
        return requestHeaderCostTime;
    }

    public long getDnsCostTime() {
        return dnsCostTime;
    }

    public long getIdleTime() {
        return idleTime;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public long getStartTime() {
        return startTime;
    }
    
    public long getTotalCostTime() {
        return totalCostTime;
    }

    public int getContentLength() {
        return contentLength;
    }

    public long getResponseCostTime() {
        return responseCostTime;
    }

    public void setConnectCostTime(long connectCostTime) {
        this.connectCostTime = connectCostTime;
    }

    public void setDnsCostTime(long dnsCostTime) {
        this.dnsCostTime = dnsCostTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setIdleTime(long idleTime) {
        this.idleTime = idleTime;
    }

    public void setRequestBodyCostTime(long requestBodyCostTime) {
        this.requestBodyCostTime = requestBodyCostTime;
    }

    public void setRequestHeaderCostTime(long requestHeaderCostTime) {
        this.requestHeaderCostTime = requestHeaderCostTime;
    }

    public void setResponseCostTime(long responseCostTime) {
        this.responseCostTime = responseCostTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    
    public void setTotalCostTime(long totalCostTime) {
        this.totalCostTime = totalCostTime;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Builds a new JSONObject on every call, so setter calls made in between show up in the next
     * result.
     */
    public String getJson(){
        return getTimeCost().toString();
    }

    /**
     * Puts all twelve fields, with the numeric ones as JSON numbers; a null failedMessage leaves
     * that key out, since put with a null value removes the name.
     */
    public JSONObject getTimeCost() {
        JSONObject object = new JSONObject();
        try {
            object.put("startTime",startTime);
            object.put("idleTime", idleTime);
            object.put("httpCode", httpCode);
            object.put("failedMessage", failedMessage);
            object.put("dnsCostTime", dnsCostTime);
            object.put("requestHeaderCostTime", requestHeaderCostTime);
            object.put("requestBodyCostTime", requestBodyCostTime);
            object.put("connectCostTime", connectCostTime);
            object.put("responseCostTime", responseCostTime);
            object.put("endTime", endTime);
            object.put("contentLength", contentLength);
            object.put("totalCostTime", totalCostTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String toString() {
        // Unlike getTimeCost, a null failedMessage prints here as 'null', and several duration
        // fields are shown in quotes, for example dnsCostTime='12'.
        return "TimeCostDetails{" +
                "startTime=" + startTime +
                ", idleTime=" + idleTime +
                ", httpCode=" + httpCode +
                ", failedMessage='" + failedMessage + '\'' +
                ", dnsCostTime='" + dnsCostTime + '\'' +
                ", requestHeaderCostTime='" + requestHeaderCostTime + '\'' +
                ", requestBodyCostTime='" + requestBodyCostTime + '\'' +
                ", connectCostTime='" + connectCostTime + '\'' +
                ", responseCostTime='" + responseCostTime + '\'' +
                ", endTime=" + endTime +
                ", contentLength=" + contentLength +
                ", totalCostTime='" + totalCostTime + '\'' +
                '}';
    }

}
