package screen;

/**
 * Screen state base, tied to the holder that created it.
 */
public abstract class BaseBindingState extends app.screen.ScreenViewModel {
    public BaseBindingState(viewstate.StateHolder holder) {
        super(holder);
    }
}
