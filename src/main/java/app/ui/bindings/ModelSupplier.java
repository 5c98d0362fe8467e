/*
 * Supplies a fresh TripOrderEvent wrapping the stored TripOrderAction with a null second argument;
 * every mode builds the same event, so mode does not change the result.
 */
package app.ui.bindings;

import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;

import java.util.function.Supplier;

public final class ModelSupplier implements Supplier {

    public final int mode;
    public final TripOrderAction source;

    public ModelSupplier(TripOrderAction launcher, int mode){
        this.mode = mode;
        source = launcher;
    }

    @Override
    public final Object get() {
        TripOrderEvent event;
        switch (this.mode) {
            case 0:
                event = new TripOrderEvent(source, null);
                break;
            case 1:
                event = new TripOrderEvent(source, null);
                break;
            default:
                event = new TripOrderEvent(source, null);
        }

        // A new event is created on each get call, so two calls never return the same instance.
        return event;
    }
}
