package routing;

/**
 * Something that opens and closes screens; the screen factories cast it to the kind of router
 * they need.
 */
public interface Router {
}
