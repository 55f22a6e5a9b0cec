/*
 * Singleton that builds one TLS SSLSocketFactory when the class loads and applies it to HTTPS
 * connections. Its trust manager checks each server certificate's validity period and then passes
 * the whole chain to the platform's default X509 trust managers. setSslAndHostVerifier installs
 * that factory together with a hostname verifier that delegates to the connection class's default
 * verifier. If building the factory fails, the exception is reported and the field stays null, so
 * getSSLSocketFactory tries again on its next call.
 */
package com.zaltavel.component.basereportlib.net;

import com.zaltavel.component.basereportlib.utils.BRLErrorReportUtils;

import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class BRLHttpsHelper {

    private static final String TAG="APMHttpsHelper";
    private static final BRLHttpsHelper instance = new BRLHttpsHelper();
    private SSLSocketFactory mSSLSocketFactory;

    private final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is looked up on each verify, so a default replaced later is
            // picked up.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private BRLHttpsHelper() {
        generateSSLSocketFactory();
    }

    public static BRLHttpsHelper getInstance() {
        return instance;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        // 兜底, 理论上单例初始化会调用
        if(mSSLSocketFactory == null) {
            generateSSLSocketFactory();
        }
        return mSSLSocketFactory;
    }

    public void setSslAndHostVerifier(HttpURLConnection connection) {
        // Null or plain HTTP connections are left untouched.
        if(connection != null && connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsURLConnection  = (HttpsURLConnection)connection;
            httpsURLConnection.setSSLSocketFactory(getSSLSocketFactory());
            httpsURLConnection.setHostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * 校验证书效期, 并使用系统默认的信任管理器校验
     */
    private X509TrustManager getTrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                // An empty or missing chain fails with IllegalArgumentException rather than
                // CertificateException.
                if (x509Certificates == null || x509Certificates.length == 0) {
                    throw new IllegalArgumentException("X509Certificate cannot be null");
                }
                for (X509Certificate item : x509Certificates) {
                    //证书效期校验
                    item.checkValidity();
                    // 默认签名信息校验
                    try {
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                        // A null KeyStore makes the factory use the system's default trust store.
                        tmf.init((KeyStore)null);
                        for (TrustManager trustManager : tmf.getTrustManagers()) {
                            ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, s);
                        }
                    } catch (NoSuchAlgorithmException e) {
                        BRLErrorReportUtils.uploadException(90180024, e);
                    } catch (KeyStoreException e) {
                        BRLErrorReportUtils.uploadException(90180024, e);
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }

    private void generateSSLSocketFactory() {
        try {
            final X509TrustManager [] x509TrustManager = new X509TrustManager[]{getTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers and the default random source are used, so only the trust manager
            // above is customised.
            sslContext.init(null, x509TrustManager, null);
            mSSLSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            BRLErrorReportUtils.uploadException(90180024, e);
        }
    }
}
