// Stand-in for the Tencent COS client: uploads with an HTTP PUT to <host>/<bucket>/<key>, the host from the system property cos.service.host.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Unlike the Tencent COS SDK, which signs each request with the credentials and sends it to the
 * bucket's host in the configured region, this stub PUTs the file unsigned to the cos.service.host
 * system property plus /bucket/key. It uses the region only in a must-not-be-empty check, ignores
 * the https flag and context, and sends only a session token header.
 */
public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Checks the request and the credentials, then uploads the file on a worker thread and reports to the listener there. */
    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CosXmlClientException clientException = check(request);
                if (clientException != null) {
                    listener.onFail(request, clientException, null);
                    return;
                }
                try {
                    int status = put(request);
                    if (status / 100 == 2) {
                        listener.onSuccess(request, new CosXmlResult());
                    } else {
                        listener.onFail(request, null, new CosXmlServiceException("upload of "
                                + request.getBucket() + "/" + request.getCosPath() + " answered HTTP " + status));
                    }
                } catch (Exception e) {
                    listener.onFail(request, new CosXmlClientException("upload failed: " + e), null);
                }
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
        if (System.getProperty("cos.service.host", "").isEmpty()) {
            return new CosXmlClientException("no object storage host is set (cos.service.host)");
        }
        return null;
    }

    private int put(PutObjectRequest request) throws Exception {
        QCloudCredentials credentials = credentialProvider.getCredentials();
        String host = System.getProperty("cos.service.host").replaceAll("/+$", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "/" + request.getBucket() + "/"
                + request.getCosPath()).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (credentials instanceof SessionQCloudCredentials) {
                connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Files.readAllBytes(new File(request.getSrcPath()).toPath()));
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
