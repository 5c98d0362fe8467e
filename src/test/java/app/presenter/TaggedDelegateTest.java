/*
 * Builds a JWK from a freshly generated P-256 public key and checks that
 * TaggedDelegate.eCPublicKey rebuilds the same point from both a map and JSON text. It also checks
 * that an unsupported curve name fails with tg.g_2 and an exact message.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class TaggedDelegateTest {

    private static String coordinate(BigInteger value) {
        // BigInteger.toByteArray is signed, so a coordinate whose top bit is set comes back as 33
        // bytes with a leading zero byte.
        byte[] bytes = value.toByteArray();
        if (bytes.length > 32) {
            // Keeping the last 32 bytes drops that sign byte. Shorter arrays are left as they are,
            // without padding on the left.
            bytes = Arrays.copyOfRange(bytes, bytes.length - 32, bytes.length);
        }
        // JWK coordinates are base64url-encoded without padding.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Test
    public void ecPublicKeyIsReadFromItsJwkAndUnknownCurvesFail() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        Map<String, Object> jwk = new HashMap<>();
        jwk.put("kty", "EC");
        jwk.put("crv", "P-256");
        jwk.put("x", coordinate(key.getW().getAffineX()));
        jwk.put("y", coordinate(key.getW().getAffineY()));

        assertEquals(key.getW(), TaggedDelegate.eCPublicKey(jwk).getW());
        String json = "{\"kty\":\"EC\",\"crv\":\"P-256\",\"x\":\"" + jwk.get("x") + "\",\"y\":\"" + jwk.get("y") + "\"}";
        assertEquals(key.getW(), TaggedDelegate.eCPublicKey(json).getW());

        // Only the curve name changes, so the failure below can come only from the unknown curve.
        jwk.put("crv", "P-192");
        try {
            TaggedDelegate.eCPublicKey(jwk);
            fail();
        } catch (tg.g_2 expected) {
            assertEquals("Couldn't get EC parameter spec for curve P-192", expected.getMessage());
        }
    }
}
