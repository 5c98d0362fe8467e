package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.ScreenPresenter;
import app.model2.PaymentMethod;
import app.reactive.AsyncResult;
import payments.ChatId;

/**
 * The screen node of a top-up paid with a code (Pix or Fawry): the code text shown, the method
 * id it is for, the result the payment ends with, and the method.
 */
public final class CodePaymentPresenter extends ScreenPresenter {
    public final AppContext context;
    public final String text;
    public final ChatId id;
    public final AsyncResult result;
    public final PaymentMethod method;

    public CodePaymentPresenter(AppContext context, String text, ChatId id, AsyncResult result, PaymentMethod method) {
        this.context = context;
        this.text = text;
        this.id = id;
        this.result = result;
        this.method = method;
    }
}
