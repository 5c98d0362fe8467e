// Stand-in for Crashlytics' app settings (short name): whether crash reports are collected.
package crashsettings;

public final class AppSettings {
    public final boolean collectReports;

    public AppSettings(boolean collectReports) {
        this.collectReports = collectReports;
    }
}
