package nd;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import b8.NightMode;
import logging.Logger2;

/**
 * A driver screen run inside a launcher session: the session is created and attached when the
 * screen is created.
 */
public abstract class DriverSession extends base.DriverSession {
    public final Logger2 logger = Logger2.forClass(getClass());
    public LauncherSession launcherSession;
    public boolean layoutInflated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcherSession = new LauncherSession(this);
        launcherSession.attach(this, savedInstanceState);
    }

    /**
     * Finishes the screen, leaving the application in the given night mode.
     */
    public void finishWith(NightMode nightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
            uiModeManager.setApplicationNightMode(nightMode.uiMode);
        }
        finish();
    }
}
