package navigation;

import app.context.ActionContext;
import app.core.AppContext;
import app.dispatch8.Presenter;
import app.driver.core.DriverSessionPresenter;
import connection.ConnectionHolder;

import java.util.function.Supplier;

/**
 * What the profile screens change the driver's profile with: the session's navigator and server
 * connection, and the launcher that opens the pickers a field is chosen with.
 */
public final class ProfileUpdater {
    public final ActionContext navigator;
    public final AppContext context;
    public final ConnectionHolder connection;
    public final Launcher launcher = new Launcher();

    public ProfileUpdater(ActionContext navigator, AppContext context, ConnectionHolder connection) {
        this.navigator = navigator;
        this.context = context;
        this.connection = connection;
    }

    /** Opens a picker screen as a node of the session's screen factory and gives its answer. */
    public final class Launcher {
        /**
         * Gives the picker's answer (an Optional of its result, empty when it gave none) passed
         * through parser. The pickers are nodes only: with no node host the answer is empty.
         */
        public reactive.Observable open(Presenter presenter, Supplier screen, ej.h_2 parser) {
            DriverSessionPresenter session = (DriverSessionPresenter) context.owner;
            bj.t_2 answer = session.vehicleStream.config.screenFactory().navigator.open(presenter, screen, requestCode -> {
            });
            return new reactive.Observable(answer.toObservable().map(parser::apply));
        }
    }
}
