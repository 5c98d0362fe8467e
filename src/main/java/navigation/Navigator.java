package navigation;

import app.layout.LayoutDirection;

/**
 * The router of the sign-in flow: it opens a screen, or the get-in-touch page, for a result, laid
 * out in the flow's text direction.
 */
public interface Navigator extends routing.Router {
    void open(Class screen, int requestCode, LayoutDirection direction);

    void openGetInTouch(int requestCode, LayoutDirection direction);
}
