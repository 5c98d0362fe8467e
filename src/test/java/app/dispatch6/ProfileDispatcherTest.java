/*
 * Checks that a ProfileDispatcher built with a type number parses a next-action JSON object into
 * that type's payload class: 24 gives a client-secret payload, 25 a hosted voucher and 26 a WeChat
 * Pay holder.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ClientSecretPayload;
import payments.HostedVoucherPayload;
import payments.WechatPayPayloadHolder;

@RunWith(RobolectricTestRunner.class)
public class ProfileDispatcherTest {

    @Test
    public void eachTypeParsesItsNextActionPayload() throws Exception {
        ClientSecretPayload secret = (ClientSecretPayload) new ProfileDispatcher(24)
                .parsePayload(new JSONObject("{\"client_secret\":\"cs_1\",\"id\":null}"));
        assertEquals("cs_1", secret.clientSecret);
        // A JSON null for id comes out as a Java null, not as a string.
        assertNull(secret.id);

        HostedVoucherPayload voucher = (HostedVoucherPayload) new ProfileDispatcher(25)
                .parsePayload(new JSONObject("{\"hosted_voucher_url\":\"https://pay.example.test/v\"}"));
        assertEquals("https://pay.example.test/v", voucher.hostedVoucherUrl);

        WechatPayPayloadHolder wechat = (WechatPayPayloadHolder) new ProfileDispatcher(26)
                .parsePayload(new JSONObject("{\"app_id\":\"wx1\",\"sign\":\"s\"}"));
        assertEquals("wx1", wechat.weChat.appId);
        // Absent keys fall back in different ways: the missing prepay id reads as an empty string,
        // while appId0 stays null.
        assertEquals("", wechat.weChat.prepayId);
        assertNull(wechat.weChat.appId0);
    }
}
