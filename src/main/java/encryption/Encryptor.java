package encryption;

import android.os.Looper;

/**
 * The main-thread handler the sign-in screens post their delayed work to: the root component's
 * handler (app.crypto.Encryptor) under the name the sign-in flow uses.
 */
public class Encryptor extends app.crypto.Encryptor {
    public Encryptor(Looper looper) {
        super(looper);
    }
}
