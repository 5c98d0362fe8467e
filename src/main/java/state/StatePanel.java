package state;

/**
 * A panel of a screen state.
 */
public class StatePanel {
    /** Binds the texts of the panel's rows into their holders. */
    public app.ui.bind.Binder rowBinder;

    public void setListener(app.ui.bind.Binder binder) {
        this.rowBinder = binder;
    }
}
