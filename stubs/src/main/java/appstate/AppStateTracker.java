// Stand-in for Firebase Performance's app state monitor: the one process-wide instance.
package appstate;

public final class AppStateTracker {
    private static final AppStateTracker INSTANCE = new AppStateTracker();

    public static AppStateTracker getInstance() {
        return INSTANCE;
    }
}
