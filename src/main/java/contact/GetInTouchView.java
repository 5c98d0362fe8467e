package contact;

/**
 * The get-in-touch screen as its presenter sees it.
 */
public interface GetInTouchView {
}
