// Stand-in for app.remoteconfig.RemoteConfig (Firebase Remote Config under a renamed package): values, the last fetch time, and the realtime-updates switch.
package app.remoteconfig;

import app.configstore.StoredConfig;
import app.navigation.FetchRecord;

public class RemoteConfig extends ConfigSource {
    public final ConfigStorage storage = new ConfigStorage(new StoredConfig(new FetchRecord()));
    /** Whether realtime updates are wanted; applyRealtime makes it take effect. */
    public boolean realtimeEnabled;
    /** Whether realtime updates are being listened for. */
    public boolean realtimeActive;
    /** The realtime update waiting to be applied; null when none is. */
    public Object pending;

    /** No server is reachable here: the active values stay, and the fetch time is recorded. */
    public void fetchAndActivate() {
        ((FetchRecord) ((StoredConfig) storage.backend).record).lastFetchMillis = System.currentTimeMillis();
    }

    public void applyRealtime() {
        realtimeActive = realtimeEnabled;
    }
}
