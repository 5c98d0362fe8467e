package app.dispatch8;

import app.core.AppContext;
import payments.ClientOrder;

/**
 * A node that shows one legal page (which one is its LegalNode) for the given order. The
 * get-in-touch page's screen is bound by contact.GetInTouchController; the other pages have no
 * view binding of their own.
 */
public class LegalPageNode extends Presenter {
    /** The page the node shows. */
    public final LegalNode page;
    /** The order the page is shown for; may be null. */
    public final ClientOrder clientOrder;

    public LegalPageNode(AppContext context, LegalNode page, ClientOrder clientOrder) {
        super(context);
        this.page = page;
        this.clientOrder = clientOrder;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return page == LegalNode.GET_IN_TOUCH ? new contact.GetInTouchController(config) : null;
    }

    /** The page's screen sends no events. */
    @Override
    public void handleEvent(common.BaseEvent event) {
    }
}
