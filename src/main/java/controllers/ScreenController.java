package controllers;

import app.base.BaseController;
import app.config.Config;

/**
 * The controller of an offer screen, as the screen's component provides it.
 */
public abstract class ScreenController extends BaseController {
    protected ScreenController(Config config, int kind) {
        super(config, kind);
    }

    /** Shows the offer's node on the activity until the node closes. */
    public abstract void attach(driver.offer.OfferBaseFragment fragment, android.app.Activity activity);
}
