// Stand-in for Firebase Messaging's notification parameters (shrunk name): the gcm.n.* keys of a push bundle.
package messaging;

import android.os.Bundle;

public final class PushParams {
    public final Bundle bundle;

    public PushParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Whether the push carries a notification to show.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
