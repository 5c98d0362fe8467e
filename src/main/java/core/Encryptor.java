package core;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that timers post their delayed ticks to.
 */
public class Encryptor extends Handler {
    public Encryptor(Looper looper) {
        super(looper);
    }
}
