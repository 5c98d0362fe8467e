package app.driver.ui2;

import app.binding.ScreenPresenter;

import java.util.function.Supplier;

/**
 * Formats the timestamp on each get: kind 0 with the date format, and any other kind via
 * formatLong and countLabel.
 */
public final class TimeFormatSupplier implements Supplier {

    public final int kind;

    public final ScreenPresenter component;
    public final long timestamp;

    public TimeFormatSupplier(final ScreenPresenter component, long timestamp, int kind) {
        super();

        this.kind = kind;
        this.component = component;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get() {

        switch (kind) {
            case 0:
                return this.component.actionContext.getDateFormats().dateFormat.format(Long.valueOf(this.timestamp));

            default:
                return this.component.getComponent().countLabel(this.component.actionContext.numberFormatter().formatLong(this.timestamp));
        }
    }
}
