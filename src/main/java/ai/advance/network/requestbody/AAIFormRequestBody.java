package ai.advance.network.requestbody;

import ai.advance.network.RequestBodyWriter;

import java.util.HashMap;
import java.util.Map;

public class AAIFormRequestBody extends AAIRequestBody {

    private final Map<String, Object> forms;

    public AAIFormRequestBody(Builder builder) {
        super(builder);
        forms = builder.forms;
    }

    @Override
    public int getContentLength() {
        int contentLength;
        try {
            String formsString = RequestBodyWriter.getFormString(forms);
            contentLength = formsString.getBytes().length;
        } catch (Exception e) {
            contentLength = 0;
        }

        return contentLength;
    }

    public Map<String, Object> getForms() {
        return forms;
    }

    public static class Builder extends AAIRequestBody.Builder {

        private final Map<String, Object> forms = new HashMap<>();

        public Builder add(String name, Object value) {
            forms.put(name, value);
            return this;
        }

        @Override
        public AAIFormRequestBody build() {
            return new AAIFormRequestBody(this);
        }

        public Builder add(Map<String, Object> forms) {
            this.forms.putAll(forms);
            return this;
        }
    }
}
