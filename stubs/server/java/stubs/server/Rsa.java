// RSA private key of the stand-in server: decrypts the fields the app encrypts with the project's public key.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class Rsa {
    /** PKCS#8, Base64; its public half is the app's key (X.509, Base64, in the app's settings). */
    private static final String PRIVATE_KEY =
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCzgK85ogxaixxespivOx/3hbzfYd8Myj0moQ/htCUTZ++N"
            + "TLOT2DsWIV1YIgHqebClf36BeAMj3iTc4HPB0vf6vw1VjyolYpZXLVN/pc28cKKbscXe3nAORFjsbAF97UJk9an7/69M6+o0"
            + "XaNseliSPp6qon8YIO/kyqAM5PSHxteh5eIOtc1vObSt2OalcxFiD/Cl/8I2E023UIq5bs4oZoOF+rNv2yGaNkVaAfR9ae61"
            + "QsxN1KSuKn3tyaAzDRi6RS5lVuKjbL80LzpVQOVdOEZfhMR00jixqnCYJNpDgygHylpCCp+Ub+H6pKFRUqgNWzGlOnsYckzk"
            + "3z/WuIcJAgMBAAECggEAFRd1r2lSt4hhP+DPJ0bkm5BhuCM/QtjYHNv/ulrxING9gH4+2wxFLBVlSxPq4vbjylx73EFiaBJk"
            + "BTaT73ZHOFW+3rrs3jnydaGgLi9oqF/ZQX9e41BCfTCrfLM3rSjl3GhPzgoV+m09hqPqjhZlpiB4ww7HLYoAOiNTcVRtRa9F"
            + "YnnVVLnuKYsdCYEF9K/6Qo1xCsRnuXcSnwdJ/eF5S8Y7Y+Dz9iFAw5n5VbIj+DKbJcl63lx8cp2OiJpOf53d3J7O2gdJok3W"
            + "2SYFvcsEBlw67+SgXtN5roMXSaYJ9Qp7fUk9kMOxRMvyyUCuHF7i3GJmvYHs6Q3ZkvziqayEMQKBgQDrRJW+YCkC/s3fuUWL"
            + "QZdTXB/Ff/1xNwEZ1KXVuVxHsET7wn1aXkCyrgbuAL9XCLeveCq6itfI2kOEd3ziQ0hcN58tlyyrTO1OUJcwq5TGzXiEcypD"
            + "gLmH3t2T0vmLDER74cThwlmtSTzJYcG0/qazgproEnc1gJ1DxjepFRGTkQKBgQDDUhcPxVR/9Osv6U7a1Av7LLTctvNizHja"
            + "cW2XYNryox1XG3Z4wpMzu3QlY8ICU+12x9JFwJlXNa1Q5aCASb1dfr/EqflgEB3sO7L4FkOJFXCaEm63NZnF4TtH5kYHrRST"
            + "f1g7iH8XfGOxJcJcaGFSrQ7/MmheY8JZI7FFNxKP+QKBgQCKhmuVGJGNTfJyVGh6QjiTwJ6Eb4QO8VAYoXizitym6Ub05eNh"
            + "HjYB/y3dXVtMJ7nf+2VNSQsdHEa87I3/u5YTljyHX4fRpQ3lGtaqtZx4IetgMV8lN9oGAld8/rAoCyUXvCtssj6TJZhBCuo/"
            + "Y+FLuQ70rkq6mev/R+rmB529wQKBgE7SwhvLNt6sqH0dWoVVLcCfuh2Yd4BXpC4DuIZuv+1LhnuwyY7SdzVZYPX13EW0ORDG"
            + "c0VTBI79SoRrJuqe15zzmdB0B/+MgYbkUMVttrOLw3VqGuQ07Wm+C35on7pZTwR3T9Q2sZN4z4KeCmHgfeYvkO3MGfJ9r+Dp"
            + "VpDoOMWBAoGBAKFBM6eOjUJctQnK6DJAS/mll9uyTxoYhdizYdDWTfHg0BNAKHjnFAY54XFsaOZkTUdvgfVdjh9sWtB/7Men"
            + "3nIzDx+t8qQryki/xfWRQspfQA6v6r2ocCYEqQxKuoOxto97nQVljCM3gU2ki4PZlBH3ZoexLa7xALS+So603Dcw";

    private Rsa() {
    }

    /** Base64 of RSA/ECB/PKCS1Padding ciphertext, as the app's rsaEncrypt sends it, back to text. */
    static String decrypt(String base64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "cannot decrypt an encrypted field");
        }
    }
}
