package appstate;

import environment.Environment;

/** Holds the app's environment once the app has set it; null before. */
public final class AppHolder {
    private static volatile Environment environment;

    private AppHolder() {
    }

    public static Environment get() {
        return environment;
    }

    public static void set(Environment value) {
        environment = value;
    }
}
