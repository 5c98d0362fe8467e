// Stand-in for app.navigation.FetchRecord (Firebase Remote Config's fetch metadata under a renamed package): when the last fetch landed.
package app.navigation;

public class FetchRecord {
    public long lastFetchMillis;

    public long lastFetchMillis() {
        return lastFetchMillis;
    }
}
