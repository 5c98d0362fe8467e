// Stand-in for Firebase In-App Messaging's test-device helper: the device's test and fresh-install flags, read from its settings, and the launches counted.
package inapp;

import settings.SharedSettings;

public final class TestDeviceTracker {
    public final SharedSettings settings;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int launchCount;

    public TestDeviceTracker(SharedSettings settings) {
        this.settings = settings;
        this.isTestDevice = settings.preferences.getBoolean("test_device", false);
        this.isFreshInstall = settings.preferences.getBoolean("fresh_install", true);
    }
}
