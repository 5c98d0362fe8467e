package app.dispatch3;

import android.app.Activity;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.model2.PaymentMethod;
import app.reactive.AsyncResult;
import com.lanviren.taxi.driver.R;
import common.BaseEvent;
import payments.ChatId;
import ui.binding.TextBinding;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The screen node of a top-up paid with a code (Pix or Fawry), on PaymentWithCodeActivity: the
 * method and the text of what is paid (the amount), the method id it is for, and the payment
 * requested (PaymentGateway.payByPix or payByFawry: the method id with its payments.Payment), whose
 * code shows once it comes (or that none came); back closes it, the top-up unpaid until the driver
 * pays the code.
 */
public final class CodePaymentPresenter extends Presenter {
    public final String text;
    public final ChatId id;
    public final AsyncResult result;
    public final PaymentMethod method;

    public CodePaymentPresenter(AppContext context, String text, ChatId id, AsyncResult result, PaymentMethod method) {
        super(context);
        this.text = text;
        this.id = id;
        this.result = result;
        this.method = method;
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        View view = new View(config);
        State state = (State) view.state();
        state.title.setValue(view.getProvider().paymentKindText(locale.LocaleKeys.keyOf(method)));
        state.amount.setValue(text);
        return view;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        State state = (State) controller.state();
        disposables.c(result.subscribe(paid -> state.code.setValue(new String(((payments.Payment) ((Map.Entry) paid).getValue()).responseData, StandardCharsets.UTF_8)),
                error -> {
                    logger.warn("No code for the payment by " + id + ": " + error);
                    state.code.setValue(controller.getProvider().genericError());
                }));
    }

    @Override
    public void handleEvent(BaseEvent event) {
    }

    /** The code payment's view: the method, the amount and the code. */
    public static final class View extends app.base.BaseController {
        public View(app.config.Config config) {
            super(config, 0);
        }

        @Override
        public Object createState() {
            return new State();
        }
    }

    /** What the code payment shows. */
    public static final class State {
        public final state.StateView title = new state.StateView(this, screen -> new TextBinding((Activity) screen, R.id.payment_code_title));
        public final state.StateView amount = new state.StateView(this, screen -> new TextBinding((Activity) screen, R.id.payment_code_amount));
        public final state.StateView code = new state.StateView(this, screen -> new TextBinding((Activity) screen, R.id.payment_code_text));
    }
}
