package config;

/**
 * The server environment the app talks to: the host of its API.
 */
public final class Environment {
    private static volatile Environment current = new Environment("api.rides.example");

    public final String host;

    public Environment(String host) {
        this.host = host;
    }

    public static Environment current() {
        return current;
    }

    /** Points the app at another environment. */
    public static void select(Environment environment) {
        current = environment;
    }
}
