package app.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Keeps the list of enabled accessibility services current while accessibility and touch
 * exploration are switched on and off.
 */
public final class AccessibilityMonitor {
    public final AccessibilityManager manager;
    public List enabledServices;

    public AccessibilityMonitor(Context context) {
        this.manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.enabledServices = manager.getEnabledAccessibilityServiceList(-1);
        manager.addAccessibilityStateChangeListener(new AccessibilityStateListener(this));
        manager.addTouchExplorationStateChangeListener(new TouchExplorationStateListener(this));
    }
}
