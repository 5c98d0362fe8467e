package presentation;

/**
 * An order screen that offers an order: it draws under the navigation bar, which takes the
 * screen's background colour; subclasses pad their own panels.
 */
public abstract class OfferScreenActivity extends OrderScreenActivity {
    @Override
    protected void applyBottomInset(int padBottom) {
        getWindow().setNavigationBarColor(screenParams.backgroundColor);
    }
}
