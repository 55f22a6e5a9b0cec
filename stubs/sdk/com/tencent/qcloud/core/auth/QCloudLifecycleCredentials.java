// Stand-in for Tencent Cloud credentials that expire: their validity window in seconds.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    long getStartTime();

    long getExpiredTime();

    boolean isValid();
}
