/*
 * Returns the result of one of the presenter component's getters, chosen by kind, and calls
 * getComponent again on every get.
 */
package app.driver.ui2;

import app.binding.ScreenPresenter;

import java.util.function.Supplier;

public final class ServiceSupplier implements Supplier {

    public final int kind;

    public final ScreenPresenter component;

    public ServiceSupplier(final ScreenPresenter component, int kind) {
        super();

        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {

        // Kinds 0 and 4 both yield getSettings; kind 1 gives status, 2 history, 3 config, and any
        // other value getDefaults.
        switch (kind) {
            case 0:
                return this.component.getComponent().getSettings();

            case 1:
                return this.component.getComponent().getStatus();

            case 2:
                return this.component.getComponent().getHistory();

            case 3:
                return this.component.getComponent().getConfig();

            case 4:
                return this.component.getComponent().getSettings();

            default:
                return this.component.getComponent().getDefaults();
        }
    }
}
