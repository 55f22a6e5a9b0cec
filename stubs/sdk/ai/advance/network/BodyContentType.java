// Stand-in for the Advance.ai request body content types and their MIME values.
package ai.advance.network;

public enum BodyContentType {
    FORM("application/x-www-form-urlencoded"),
    JSON("application/json"),
    MULTIPART("multipart/form-data");

    private final String value;

    BodyContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
