/*
 * Keeps an AccessibilityMonitor's list of enabled services in step with the system accessibility
 * switch: on each change it reloads the list from the monitor's manager, or clears it when
 * accessibility turns off.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public final AccessibilityMonitor owner;

    public AccessibilityStateListener(final AccessibilityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(final boolean enabled) {
        final AccessibilityMonitor accessibilityMonitor = owner;
        // -1 is the mask for every feedback type; when accessibility is off, the manager is not
        // queried and the Kotlin empty list is stored.
        List servicesWithInfo = (enabled) ? accessibilityMonitor.manager
                .getEnabledAccessibilityServiceList(-1)
                : EmptyList.INSTANCE;
        accessibilityMonitor.enabledServices = servicesWithInfo;
    }
}
