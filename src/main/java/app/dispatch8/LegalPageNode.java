package app.dispatch8;

import app.core.AppContext;
import payments.ClientOrder;

/**
 * A node that shows one legal page (which one is its LegalNode) for the given order.
 */
public class LegalPageNode extends BaseNode {
    public final AppContext context;
    /** The page the node shows. */
    public final LegalNode page;
    /** The order the page is shown for; may be null. */
    public final ClientOrder clientOrder;

    public LegalPageNode(AppContext context, LegalNode page, ClientOrder clientOrder) {
        this.context = context;
        this.page = page;
        this.clientOrder = clientOrder;
    }

    /** Commands for the page's screen, in the order they were posted. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<ViewCommand> commands = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public void postCommandWithData(Enum command, Object data) {
        commands.onNext(new ViewCommand(command, data));
    }
}
