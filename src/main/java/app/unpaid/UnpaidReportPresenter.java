package app.unpaid;

import app.commands.ShareEvent;
import app.commands.ShareKind;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.model2.FundsStatus;
import app.presenter.BasePresenter;
import app.ui.event.CommentAction;
import app.wiring2.AppComponent;
import common.BaseEvent;
import order.PaymentIssue;

/**
 * The report of an unpaid trip (the payment screen's issue dialog, on DriverReportUnpaidActivity):
 * the comment screen (binding.ScreenPresenter 6) shows whether the rider lacked the funds, takes the
 * driver's comment, and send closes it with the comment as its answer, which the payment screen
 * reports with the issue; exit closes it with none.
 */
public final class UnpaidReportPresenter extends BasePresenter {
    public final PaymentIssue issue;
    public String comment = "";

    public UnpaidReportPresenter(AppContext context, PaymentIssue issue) {
        super(context);
        this.issue = issue;
        actionFactory = (command, value) -> new ShareEvent((Enum) command, value);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public Dispatcher createView(Config config) {
        return new app.binding.ScreenPresenter(config, 6);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(ShareKind.SET_FUNDS_STATUS, issue == PaymentIssue.NO_FUNDS ? FundsStatus.NO_FUNDS : FundsStatus.AVAILABLE);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        switch ((CommentAction) event.action) {
            case COMMENT_CHANGED:
                comment = String.valueOf(event.payload);
                break;
            case SEND:
                result = comment;
                close(true);
                break;
            default:
                close();
                break;
        }
    }
}
