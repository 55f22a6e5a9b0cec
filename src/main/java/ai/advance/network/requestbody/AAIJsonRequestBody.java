package ai.advance.network.requestbody;

public class AAIJsonRequestBody extends AAIRequestBody {

    private final String json;

    public AAIJsonRequestBody(Builder builder) {
        super(builder);
        json = builder.json;
    }

    @Override
    public int getContentLength() {
        return json == null ? 0 : json.getBytes().length;
    }

    public String getJson() {
        return json;
    }

    public static class Builder extends AAIRequestBody.Builder {

        private String json;

        @Override
        public AAIJsonRequestBody build() {
            return new AAIJsonRequestBody(this);
        }

        public Builder setJson(String json) {
            this.json = json;
            return this;
        }
    }
}
