/*
 * Holds the outcome of a request: the raw body string, its timing details and an error message.
 * The client fills these in through the setters after construction.
 */
package ai.advance.network;

import android.text.TextUtils;

import org.json.JSONObject;

public class AAIResponse {
    private String response;
    private TimeCostDetails timeCost;
    private String errorInfo;

    public AAIResponse(String response, TimeCostDetails timeCost) {
        this.response = response;
        this.timeCost = timeCost;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getResponse() {
        return response;
    }

    public TimeCostDetails getTimeCost() {
        return timeCost;
    }

    /**
     * 返回交易唯一标识
     *
     * @return 交易Id
     */
    public String getTransactionId() {
        // Returns null when the body is empty, is not a JSON object or has no transactionId, since
        // any parse exception is caught.
        if (TextUtils.isEmpty(response)) return null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            return jsonObject.getString("transactionId");
        } catch (Exception e) {
            return null;
        }
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setTimeCost(TimeCostDetails timeCost) {
        this.timeCost = timeCost;
    }
}
