package presentation;

/**
 * An order screen that offers an order: it draws under the navigation bar, which takes the
 * screen's background colour; subclasses pad their own panels. Back follows the offer's node.
 */
public abstract class OfferScreenActivity extends OrderScreenActivity {
    /**
     * Back leaves only an offer screen that allows it (an incoming offer is answered, not left); its
     * node leaves as handled, the offer not taken (a preorder's, as Later leaves it).
     */
    @Override
    public void onBackPressed() {
        if (!(node instanceof driver.offer.OfferBaseFragment)) {
            super.onBackPressed();
        } else if (((driver.offer.OfferBaseFragment) node).canGoBack()) {
            ((driver.offer.OfferBaseFragment) node).complete();
        }
    }

    @Override
    protected void applyBottomInset(int padBottom) {
        getWindow().setNavigationBarColor(screenParams.backgroundColor);
    }
}
