package navigation;

import driver.Navigable;

/**
 * The router the profile screens leave through: back to the screen before.
 */
public interface Router extends Navigable {
    void goBack();
}
