/*
 * Checks that CryptoHelper encrypts text for a Base64-encoded RSA public key, so that the matching
 * private key can decrypt it. It also checks that the helper's secret key is 32 bytes and stays
 * the same across calls.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

public class CryptoHelperTest {

    @Test
    public void encryptsForThePublicKeyAndKeepsOneSecretKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // getEncoded gives the X.509 form of the public key, which is the form the helper
        // receives.
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        CryptoHelper helper = new CryptoHelper();

        String encrypted = helper.encryptWithPublicKey("card-4242", publicKey);
        // Decrypting with RSA/ECB/PKCS1Padding fixes the padding the helper must use; output made
        // with any other padding would fail to decrypt here.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        // The MIME decoder accepts line breaks, so the helper's Base64 may be wrapped.
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(encrypted));
        assertEquals("card-4242", new String(plain, StandardCharsets.UTF_8));

        byte[] key = Base64.getMimeDecoder().decode(helper.getEncodedSecretKey());
        // 32 bytes is a 256-bit key.
        assertEquals(32, key.length);
        // Two calls decode to the same bytes, so the helper keeps one key instead of making a new
        // one per call.
        assertArrayEquals(key, Base64.getMimeDecoder().decode(helper.getEncodedSecretKey()));
    }
}
