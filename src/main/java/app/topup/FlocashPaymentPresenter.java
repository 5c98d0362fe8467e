package app.topup;

import app.actions.TopUpDetailAction;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.driver.lookup.ScreenPresenter;
import app.events.InstructionAction;
import app.model2.PaymentMethod;
import app.ui3.ChannelViewModel;
import common.BaseEvent;

/**
 * The instructions of a mobile money top-up's payment through Flocash (the lookup screen's kind 11,
 * on FlocashPaymentActivity): titled by its method, the page the provider answered the payment
 * with; back leaves, the top-up unpaid until the driver approves the payment.
 */
public final class FlocashPaymentPresenter extends app.dispatch8.Presenter {
    public final PaymentMethod method;
    public final String instructions;

    public FlocashPaymentPresenter(AppContext context, PaymentMethod method, String instructions) {
        super(context);
        this.method = method;
        this.instructions = instructions;
        actionFactory = new app.driver.list.ActionFactory(2);
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        ScreenPresenter view = new ScreenPresenter(config, 11);
        ((ChannelViewModel) view.state()).primaryRoute.setValue(view.getProvider().paymentKindText(locale.LocaleKeys.keyOf(method)));
        return view;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        postCommandWithData(InstructionAction.SHOW_INSTRUCTION, instructions);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event.action == TopUpDetailAction.EXIT) {
            close(false);
        }
    }
}
