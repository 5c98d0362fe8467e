package app.util;

import java.util.concurrent.TimeUnit;

/**
 * The unit the app's delays and timestamps are counted in.
 */
public final class Timing {
    public static final TimeUnit unit = TimeUnit.MILLISECONDS;

    private Timing() {
    }
}
