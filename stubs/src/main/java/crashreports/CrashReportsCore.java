// Stand-in for Crashlytics' core (short name): the controller it reports through.
package crashreports;

public final class CrashReportsCore {
    public final CrashController controller;

    public CrashReportsCore(CrashController controller) {
        this.controller = controller;
    }
}
