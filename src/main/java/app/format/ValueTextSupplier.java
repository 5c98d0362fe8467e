package app.format;

import app.binding.ScreenPresenter;

import java.util.function.Supplier;

/**
 * The text of a number a subscription row shows (kind 10: the bonus days), as a count label.
 */
public final class ValueTextSupplier implements Supplier {
    public final int kind;
    public final ScreenPresenter component;
    public final Integer value;

    public ValueTextSupplier(int kind, ScreenPresenter component, Integer value) {
        this.kind = kind;
        this.component = component;
        this.value = value;
    }

    @Override
    public final Object get() {
        return component.getComponent().countLabel(component.actionContext.numberFormatter().formatInt(value));
    }
}
