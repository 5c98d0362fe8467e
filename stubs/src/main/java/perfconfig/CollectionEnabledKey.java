// Stand-in for Firebase Performance's "collection enabled" configuration key: its one instance names the device-cache flag.
package perfconfig;

public final class CollectionEnabledKey {
    private static final CollectionEnabledKey INSTANCE = new CollectionEnabledKey();

    public final String deviceCacheFlag = "isEnabled";

    public static CollectionEnabledKey getInstance() {
        return INSTANCE;
    }
}
