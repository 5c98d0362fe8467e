/*
 * Checks DeletePaymentAccountStep, which runs on the old account's deletion result and then links
 * a new payment account. A RetryingRequest wraps a recording PaymentApiClient and a CryptoHelper.
 * onAccount gives it the account id and the RSA public key that the step encrypts the new
 * account's data with before sending.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import accounts.AccountStore;
import api.LinkResponse;
import app.crypto.CryptoHelper;
import app.model2.AccountRequest;
import app.model2.PaymentMethod;
import app.model2.ResultCode;
import app.sync.PaymentApiClient;
import app.wrapper.TaggedWrapper;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import linked.LinkedAccount;
import org.junit.Test;
import payments.ChatId;

public class DeletePaymentAccountStepTest {

    @Test
    public void afterTheOldAccountIsDeletedTheNewOneIsSentEncryptedAndItsAnswerKept() throws Exception {
        List<Object> sent = new ArrayList<>();
        LinkResponse answer = new LinkResponse("acc-9", null);
        PaymentApiClient api = new PaymentApiClient(new api.Api.Client(request -> {
            sent.add(request);
            return bj.t_2.f(answer);
        }));
        api.accountStore = new AccountStore();
        RetryingRequest request = new RetryingRequest(null, null, new TaggedWrapper(api, 17), new CryptoHelper());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A fresh 2048-bit RSA key, Base64 of its X.509 encoding, gives encrypt a usable public
        // key.
        String publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        ChatId id = new ChatId("acc-1");
        // Sets the account id and public key that the step's request uses.
        request.onAccount(id, publicKey, (accountId, key) -> bj.t_2.f(ResultCode.OK));

        DeletePaymentAccountStep mtn = new DeletePaymentAccountStep(request, id, PaymentMethod.BY_MTN, "123", "555", "ref", "cb");
        ((bj.t_2) mtn.apply(null)).test().assertError(Throwable.class);
        assertTrue(sent.isEmpty());

        // With OK, the step sends the new account request and wraps the answer's account id,
        // together with the chosen method, in a LinkedAccount.
        LinkedAccount linked = (LinkedAccount) ((bj.t_2) mtn.apply(ResultCode.OK)).blockingGet();
        assertSame(PaymentMethod.BY_MTN, linked.method);
        assertEquals("acc-9", linked.accountId);
        AccountRequest first = (AccountRequest) sent.get(0);
        assertEquals(id, first.accountId);
        assertNotNull(first.encryptedKey);
        // The value 555 does not appear in plain in the data sent.
        assertTrue(!first.data.contains("555"));
        // Two encryptions of the same text differ, so the encryption is not deterministic.
        assertNotEquals(request.encrypt("555", publicKey), request.encrypt("555", publicKey));

        // Without a method argument the step returns the LinkResponse itself, and the api keeps it
        // in accountStore under its account id.
        DeletePaymentAccountStep mobile = new DeletePaymentAccountStep(request, id, "123", null, "555", "ref", "cb");
        assertSame(answer, ((bj.t_2) mobile.apply(ResultCode.OK)).blockingGet());
        assertSame(answer, api.accountStore.accounts.get("acc-9"));
    }
}
