package ai.advance.network.ssl;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class CertPinning {

    //按host缓存SSL SocketFactory
    private static final Map<String, SSLSocketFactory> hostSocketFactoryMap = new ConcurrentHashMap<>();

    public static void certPinning(HttpsURLConnection connection, String publicKey, TimingSSLSocketFactory.SocketConnectionListener socketConnectionListener) {
        try {
            String host = connection.getURL().getHost();
            SSLSocketFactory sslSocketFactory = hostSocketFactoryMap.get(host);
            if (sslSocketFactory == null) {
                sslSocketFactory = createSSLSocketFactory(publicKey, socketConnectionListener);
                hostSocketFactoryMap.put(host, sslSocketFactory);
            }
            connection.setSSLSocketFactory(sslSocketFactory);
        } catch (Exception e) {
        }
    }

    private static SSLSocketFactory createSSLSocketFactory(final String publicKey, TimingSSLSocketFactory.SocketConnectionListener socketConnectionListener) throws Exception {
        TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        if (chain == null || chain.length == 0) {
                            throw new IllegalArgumentException("Null or zero-length certificate chain");
                        }
                        Certificate certificate = chain[0];
                        if (!(certificate instanceof X509Certificate)) {
                            throw new IllegalArgumentException("Not a X509Certificate");
                        }
                        try {
                            PublicKey serverPublicKey = certificate.getPublicKey();
                            byte[] publicKeyBytes = serverPublicKey.getEncoded();
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] digestBytes = messageDigest.digest(publicKeyBytes);
                            String publicKeyBase64 = Base64.encodeToString(digestBytes, Base64.NO_WRAP);
                            if (!publicKey.equals(publicKeyBase64)) {
                                throw new CertificateException("Server public key does not match pinned public key");
                            }
                        } catch (Exception e) {
                            throw new CertificateException("Failed to verify server certificate", e);
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustAllCerts, new SecureRandom());
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        return new TimingSSLSocketFactory(socketFactory, socketConnectionListener);
    }
}
