package app.status;

/**
 * A payment status screen's view: its title.
 */
public final class StatusView {
    public final controls.StateView title = new controls.StateView();
}
