// Stand-in for the Tencent Cloud provider that keeps credentials and fetches new ones when they are missing or expired.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    @Override
    public synchronized QCloudCredentials getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) {
            QCloudLifecycleCredentials fresh = fetchNewCredentials();
            if (fresh == null || !fresh.isValid()) {
                throw new IllegalStateException("the fetched credentials are not valid now");
            }
            credentials = fresh;
        }
        return credentials;
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;
}
