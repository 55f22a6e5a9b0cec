// Stand-in for the Advance.ai service answer: code, message, success flag, data (JSON text), transaction id and pricing strategy.
package ai.advance.common.entity;

public class BaseResultEntity {
    public String code;
    public String message;
    public boolean success;
    public String data;
    public String transactionId;
    public String pricingStrategy;
}
