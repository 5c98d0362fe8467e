package app.crypto;

import android.os.Looper;

/**
 * The handler timers post their delayed ticks to (core.Encryptor), as the root component hands it out.
 */
public class Encryptor extends core.Encryptor {
    public Encryptor(Looper looper) {
        super(looper);
    }
}
