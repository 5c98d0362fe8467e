package app.consumers;

import app.driver.core.LocationFeatureHelper;

/**
 * A consumer on its target, by kind: 19 rechecks the location features when the device's location
 * changes.
 */
public final class IndexedConsumer implements ej.f_2 {
    public final Object target;
    public final int kind;

    public IndexedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            default:
                ((LocationFeatureHelper) target).refresh(false);
        }
    }
}
