package screen;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class BaseScreenState extends screens.BaseState {
    public BaseScreenState(viewstate.StateHolder holder) {
        super(holder);
    }
}
