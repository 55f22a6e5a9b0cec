// Stand-in for the Tencent COS client: no object storage service here, so every upload ends in onFail with a client exception.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Checks the request and the credentials on a worker thread, then reports the failure to the listener there. */
    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onFail(request, check(request), null);
            }
        }, "cos-put-object").start();
    }

    private CosXmlClientException check(PutObjectRequest request) {
        if (request.getBucket() == null || request.getBucket().isEmpty()) {
            return new CosXmlClientException("bucket must not be empty");
        }
        if (config.getRegion() == null || config.getRegion().isEmpty()) {
            return new CosXmlClientException("region must not be empty");
        }
        if (!new File(request.getSrcPath()).isFile()) {
            return new CosXmlClientException("source file not found: " + request.getSrcPath());
        }
        try {
            credentialProvider.getCredentials();
        } catch (Exception e) {
            return new CosXmlClientException("credentials unavailable: " + e.getMessage());
        }
        return new CosXmlClientException("object storage service is not available in this build: "
                + request.getBucket() + "/" + request.getCosPath() + " not uploaded");
    }
}
