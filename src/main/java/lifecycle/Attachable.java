package lifecycle;

/**
 * A view that its presenter attaches to and detaches from.
 */
public interface Attachable {
}
