package offeractions;

import app.functional.ValueMapper;
import app.route.Route;
import driver.DriverSession;

/**
 * Keeps, of the navigation details the ETA controller follows, the routes that know their duration
 * (null drops the others).
 */
public final class EtaMapper implements ValueMapper {
    public final DriverSession etaController;

    public EtaMapper(DriverSession etaController) {
        this.etaController = etaController;
    }

    @Override
    public Object apply(Object value) {
        if (!(value instanceof Route) || ((Route) value).duration == null) {
            return null;
        }
        return value;
    }
}
