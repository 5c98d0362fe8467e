package app.driver.ui3;

/**
 * A ride screen's event; ready tells the screen can act on it.
 */
public class UiEvent {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
