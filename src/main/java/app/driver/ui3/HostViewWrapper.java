package app.driver.ui3;

import android.view.View;

import ui.binding.ServiceSettings;

/**
 * Binds a view of the host activity that was looked up already (its visibility, enabled state and
 * click action).
 */
public final class HostViewWrapper extends ServiceSettings {
    public final HostActivity host;

    public HostViewWrapper(HostActivity host, View view) {
        super(view);
        this.host = host;
    }
}
