// Stand-in for app.configstore.StoredConfig (Firebase Remote Config's metadata store under a renamed package): holds the record of the last fetch.
package app.configstore;

public class StoredConfig {
    public final Object record;

    public StoredConfig(Object record) {
        this.record = record;
    }
}
