package app.core;

import app.model2.AccountInfo;
import cache.AccountCache;
import listeners.AccountListener;
import logging.Logger2;
import payments.ChatId;

/**
 * Settings of a request that is retried on failure; service clients are built with them. It
 * holds the request handler, the retry policy, the wrapped API client, the crypto helper and the
 * payment accounts last loaded.
 */
public class RetryingRequest {
    public Object requestHandler;
    public Object retry;
    public Object wrapper;
    public Object crypto;
    public Object cache;
    public final Object logger = Logger2.forClass(RetryingRequest.class);

    public RetryingRequest() {
    }

    public RetryingRequest(Object requestHandler, Object retry, Object wrapper, Object crypto) {
        this.requestHandler = requestHandler;
        this.retry = retry;
        this.wrapper = wrapper;
        this.crypto = crypto;
    }

    /** Keeps the account (id and key) among those loaded, then goes on with it through the listener. */
    public bj.t_2 onAccount(ChatId id, String key, AccountListener listener) {
        if (cache == null) {
            cache = new AccountCache();
        }
        ((AccountCache) cache).accounts.put(id, new AccountInfo(id, key));
        return listener.onAccount(id, key);
    }

    /**
     * The value encrypted (AES-GCM under a fresh 12-byte IV, which leads the Base64 text) with the
     * crypto helper's secret key, the key that goes to the server encrypted with the account's
     * public key; a null value stays null.
     */
    public String encrypt(String value, String publicKey) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[12];
            new java.security.SecureRandom().nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, (javax.crypto.SecretKey) ((app.crypto.CryptoHelper) crypto).secretKeyHolder.get(),
                    new javax.crypto.spec.GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            byte[] encrypted = java.util.Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, encrypted, iv.length, sealed.length);
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new RuntimeException("Encryption exception", e);
        }
    }
}
