package app.actions;

import api.LinkResponse;
import app.model2.ResultCode;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Optional;

/**
 * Maps a result. Kind 7 takes the server's answer to deleting a payment account: an answer at all
 * means the account was deleted (a refusal fails the request instead), so it gives ResultCode.OK.
 * Kind 9 takes the server's answer to setting a payment account, its LinkResponse.
 * Kind 13 gives the card on file of a method's entry (a commonutil.KeyValueEntry), kind 15 the
 * payment method a converted card is for, by its name.
 * Kinds 12 and 25 (and any other) give a Maybe of a task's Optional value, empty when absent.
 */
public final class SwitchFunction implements ej.h_2, io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 7) {
            return ResultCode.OK;
        }
        if (kind == 9) {
            return (LinkResponse) value;
        }
        if (kind == 13) {
            return ((commonutil.KeyValueEntry) value).value;
        }
        if (kind == 15) {
            return app.model2.PaymentMethod.valueOf(((checkout.ConvertedMethod) value).name);
        }
        Optional result = (Optional) value;
        return result.isPresent() ? Maybe.just(result.get()) : Maybe.empty();
    }
}
