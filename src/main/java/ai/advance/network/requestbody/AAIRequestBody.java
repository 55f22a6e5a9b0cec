package ai.advance.network.requestbody;

public abstract class AAIRequestBody {

    protected AAIRequestBody(Builder builder) {
    }

    public abstract int getContentLength();

    static abstract class Builder {

        abstract AAIRequestBody build();
    }
}
