package app.nodes;

import app.core.AppContext;
import presenter.MainPresenter;

/**
 * The node of the driver's main screen that instant offers are shown from; an offer's details
 * page opens through its context's router.
 */
public abstract class InstantOfferNode extends MainPresenter {
    protected InstantOfferNode(AppContext context) {
        super(context);
    }
}
