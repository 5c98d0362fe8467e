package app.format;

import app.model2.DisplayModel;
import payments.LocationRequest;

/**
 * Turns the models requests list into the app's values.
 */
public final class ModelFormatter {
    private ModelFormatter() {
    }

    /** The listed amount as money of its currency. */
    public static LocationRequest format(DisplayModel model) {
        return new LocationRequest(model.amount, model.currency);
    }
}
