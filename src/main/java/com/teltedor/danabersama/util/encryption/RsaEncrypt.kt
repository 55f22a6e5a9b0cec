package com.teltedor.danabersama.util.encryption

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/** The project's RSA public key (X.509, Base64); the server holds the private half. */
private const val RSA_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAs4CvOaIMWoscXrKYrzsf94W832HfDMo9JqEP4bQlE2fvjUyzk9g7FiFdWCIB6nmw" +
            "pX9+gXgDI94k3OBzwdL3+r8NVY8qJWKWVy1Tf6XNvHCim7HF3t5wDkRY7GwBfe1CZPWp+/+vTOvqNF2jbHpYkj6eqqJ/GCDv5MqgDOT0h8bX" +
            "oeXiDrXNbzm0rdjmpXMRYg/wpf/CNhNNt1CKuW7OKGaDhfqzb9shmjZFWgH0fWnutULMTdSkrip97cmgMw0YukUuZVbio2y/NC86VUDlXThG" +
            "X4TEdNI4sapwmCTaQ4MoB8paQgqflG/h+qShUVKoDVsxpTp7GHJM5N8/1riHCQIDAQAB"

/**
 * Base64 (no line breaks) of the text encrypted with RSA/ECB/PKCS1Padding under the project key.
 */
fun rsaEncrypt(text: String): String {
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(RSA_PUBLIC_KEY, Base64.NO_WRAP)))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

@JvmName("rsaEncryptText")
fun String.rsaEncrypt(): String = rsaEncrypt(this)
