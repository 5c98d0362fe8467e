// Stand-in for Firebase Installations' default instance (renamed package): the installation's auth token, which a refresh replaces with a new one.
package appconfig;

import java.util.UUID;

public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private String token;

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    /** Replaces the installation's auth token and gives the new one. */
    public synchronized String refreshToken() {
        token = UUID.randomUUID().toString();
        return token;
    }
}
