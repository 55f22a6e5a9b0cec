// Stand-in for a Tencent COS request: the bucket it targets.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    private final String bucket;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }
}
