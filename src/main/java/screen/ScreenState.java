package screen;

/**
 * Screen state base for the module screens, tied to the holder that created it.
 */
public abstract class ScreenState extends BaseScreenState {
    public ScreenState(viewstate.StateHolder holder) {
        super(holder);
    }
}
