package app.dispatch8;

import app.core.AppContext;
import payments.ClientOrder;

/**
 * A node that shows one legal page (which one is its LegalNode) for the given order. The
 * get-in-touch page's screen is bound by contact.GetInTouchController, over the order's support
 * info, whose phone it calls and whose e-mail it writes to; the other pages have no view binding of
 * their own.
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
        return page == LegalNode.GET_IN_TOUCH ? new contact.GetInTouchController(config, clientOrder) : null;
    }

    @Override
    public void handleEvent(common.BaseEvent event) {
        android.content.Context device = support.AppContextHolder.context;
        if (event.action == app.ui.screen.SupportAction.CALL) {
            new app.phone.PhoneDialer(device).dial(clientOrder.supportPhone);
        } else if (event.action == app.ui.screen.SupportAction.WRITE) {
            android.content.Intent mail = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + clientOrder.supportEmail));
            device.startActivity(mail.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
