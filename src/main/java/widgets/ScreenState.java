package widgets;

/**
 * State of one screen, tied to the holder that created it.
 */
public abstract class ScreenState extends state.ScreenState implements app.ui.ViewState {
    public final StateHolder holder;

    public ScreenState(StateHolder holder) {
        this.holder = holder;
    }
}
