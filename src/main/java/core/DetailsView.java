package core;

import state.ScreenState;

/**
 * A details screen that draws a whole screen state at once.
 */
public interface DetailsView {
    void render(ScreenState state);
}
