package app.dispatch8;

import app.core.AppContext;
import payments.PriceRange;

/**
 * A node that shows a title screen for the given price range, and the commands sent to it
 * (app.nodes.command.TitleCommand).
 */
public class TitleNode extends BaseNode {
    public final AppContext context;
    public final PriceRange priceRange;
    /** Commands for the title screen, in the order they were posted. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<ViewCommand> commands = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public TitleNode(AppContext context, PriceRange priceRange) {
        this.context = context;
        this.priceRange = priceRange;
    }

    public void postCommandWithData(Enum command, Object data) {
        commands.onNext(new ViewCommand(command, data));
    }
}
