/*
 * Screen view marker type; index 0 of the accessor requires it to also be a ComponentProvider.
 */
package app.driver.lookup;

import screen.ScreenView;

public interface MainScreenHost extends ScreenView {
}
