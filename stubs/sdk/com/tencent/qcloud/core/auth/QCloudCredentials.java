// Stand-in for Tencent Cloud credentials: the secret id.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
