/*
 * Builds an X509TrustManager that checks server certificate chains first against one certificate
 * read from a stream, then against the platform's default trust store. Client checks and the list
 * of accepted issuers go only to the default store. Setup failures are printed and turned into a
 * null return instead of being thrown.
 */
package com.teltedor.danabersama.network;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLHepler {
    /**
     * Returns null if the default manager cannot be created, so the caller must check before using
     * the result.
     */
    public static X509TrustManager createTrustCustomAndDefaultTrustManager(InputStream inputStream){
        try {
            final X509TrustManager systemTrustManager=getSystemTrustManager();
            final X509TrustManager selfTrustManager=createTrustCustomTrustManager(inputStream);
            return new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                    systemTrustManager.checkClientTrusted(x509Certificates,s);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                    // Try the bundled certificate first, then fall back to the system trust store
                    try {
                        // If the bundled certificate failed to load, selfTrustManager is null and
                        // this call throws NullPointerException, which the catch below turns into
                        // a check against the system store.
                        selfTrustManager.checkServerTrusted(x509Certificates,s);
                    }catch (Exception e){
                        // The first failure is dropped; if this check also fails, its
                        // CertificateException is what the caller sees.
                        systemTrustManager.checkServerTrusted(x509Certificates,s);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Only the system store's issuers are listed; the bundled certificate is not
                    // among them.
                    return systemTrustManager.getAcceptedIssuers();
                }
            };
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }
    private static X509TrustManager createTrustCustomTrustManager(InputStream inputStream){
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null sets up an empty key store, which must happen before
            // setCertificateEntry or that call throws.
            keyStore.load(null);

            // generateCertificate reads one certificate from the stream and stores it under the
            // alias "trust".
            keyStore.setCertificateEntry("trust", certificateFactory.generateCertificate(inputStream));
            if (inputStream != null) {
                inputStream.close();
            }

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The store must yield exactly one X509 manager; otherwise the exception is caught
            // below and null is returned.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    private static X509TrustManager getSystemTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory  factory =  TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory use the platform's default trust store.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()){
            if (manager instanceof  X509TrustManager){
                return (X509TrustManager) manager;
            }
        }
        // Reached only when the factory yields no X509 manager.
        return null;
    }

}
