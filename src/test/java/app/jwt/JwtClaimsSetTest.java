/*
 * Checks the JSON form of a JWT claims set: dates become whole seconds, a one-element audience
 * becomes a string, and null claims are left out.
 */
package app.jwt;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.Test;

public class JwtClaimsSetTest {

    @Test
    public void jsonWritesDatesAsSecondsAndASingleAudienceAsText() throws Exception {
        LinkedHashMap<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", "driver-7");
        claims.put("exp", new Date(1_500L));
        claims.put("aud", Arrays.asList("app"));
        claims.put("jti", null);

        JSONObject json = new JSONObject(new JwtClaimsSet(claims).toString());

        assertEquals("driver-7", json.getString("sub"));
        // 1,500 ms turned into seconds gives 1, with the fraction dropped.
        assertEquals(1L, json.getLong("exp"));
        assertEquals("app", json.getString("aud"));
        // Only sub, exp and aud remain; the null jti is omitted.
        assertEquals(3, json.length());
    }

    @Test
    public void severalAudiencesStayAList() throws Exception {
        LinkedHashMap<String, Object> claims = new LinkedHashMap<>();
        claims.put("aud", Arrays.asList("a", "b"));

        JSONObject json = new JSONObject(new JwtClaimsSet(claims).toString());

        // With two audiences, the value stays a JSON array.
        assertEquals(2, json.getJSONArray("aud").length());
    }
}
