/*
 * Encrypts strings with an RSA public key supplied as Base64 text, and exposes a lazily built
 * secret key as Base64. Both methods produce Base64 with the platform DEFAULT flags, so their
 * output may contain line breaks.
 */
package app.crypto;

import common.LazyValue;

import fields.ValueFactory;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import net.Http;

public final class CryptoHelper implements Http {

    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /**
     * Decodes the Base64 X.509 key, builds an RSA public key and encrypts the UTF-8 bytes with
     * PKCS#1 v1.5 padding. With a 2048-bit key the input can be at most 245 bytes. Longer input, a
     * malformed key or any other failure is rethrown as RuntimeException.
     */
    public final String encryptWithPublicKey(String valueToEncrypt, String publicKeyBase64) {
        try {
            byte[] publicKeyBytes = Base64.decode(publicKeyBase64.getBytes(utf8Charset),
                    Base64.DEFAULT);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(
                    publicKeyBytes);
            KeyFactory publicKeyFactory =
                    KeyFactory.getInstance("RSA");
            PublicKey publicKey =
                    publicKeyFactory.generatePublic(publicKeySpec);
            Cipher cipher =
                    Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] bytesToEncrypt = valueToEncrypt.getBytes(utf8Charset);
            byte[] encryptedBytes = cipher.doFinal(bytesToEncrypt);
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException("Encryption exception", e);
        }
    }

    public final String getEncodedSecretKey() {
        byte[] bytes = ((SecretKey) this.secretKeyHolder.get()).getEncoded();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public final LazyValue secretKeyHolder = new LazyValue(new ValueFactory(3));
}
