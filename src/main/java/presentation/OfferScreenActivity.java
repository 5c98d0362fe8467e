package presentation;

/**
 * An order screen that offers an order: it draws under the navigation bar, which takes the
 * screen's background colour; subclasses pad their own panels. Back follows the offer's node.
 */
public abstract class OfferScreenActivity extends OrderScreenActivity {
    /** Back leaves only an offer screen that allows it (an incoming offer is answered, not left). */
    @Override
    public void onBackPressed() {
        if (!(node instanceof driver.offer.OfferBaseFragment) || ((driver.offer.OfferBaseFragment) node).canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void applyBottomInset(int padBottom) {
        getWindow().setNavigationBarColor(screenParams.backgroundColor);
    }
}
