package screen;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class BaseBindingState extends screens.BaseState {
    public BaseBindingState(viewstate.StateHolder holder) {
        super(holder);
    }
}
