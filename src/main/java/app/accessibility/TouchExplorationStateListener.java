/*
 * Refreshes an AccessibilityMonitor's list of enabled services whenever touch exploration is
 * turned on or off.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityMonitor owner;

    public TouchExplorationStateListener(final AccessibilityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean enabled) {
        final AccessibilityMonitor accessibilityMonitor = this.owner;
        // Unlike the accessibility-state listener, the flag is ignored: the list is re-read from
        // the manager with -1, the mask for every feedback type, on both on and off.
        List<AccessibilityServiceInfo> servicesWithInfo =
                accessibilityMonitor.manager
                        .getEnabledAccessibilityServiceList(-1);
        accessibilityMonitor.enabledServices = servicesWithInfo;
    }
}
