// Stand-in for app.remoteconfig.ConfigStorage (Firebase Remote Config's storage client under a renamed package): holds the backend that keeps the fetch metadata.
package app.remoteconfig;

public class ConfigStorage {
    public final Object backend;

    public ConfigStorage(Object backend) {
        this.backend = backend;
    }
}
