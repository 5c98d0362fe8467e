package routing;

/**
 * Something that opens and closes screens; the screen factories cast it to the kind of router
 * they need.
 */
public interface Router {
    /** The dialogs the routers open for a result, through the app's node host. */
    Dialogs dialogs = new Dialogs();
}
