package app.topup;

import app.processing.TopUpProcessor;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The step after an account request: hands the account answered on (code 12 Fawry, 18 Pix,
 * 19 SmartRahal).
 */
public final class AccountCallback implements ej.h_2 {
    public final TopUpProcessor processor;
    public final int code;

    public AccountCallback(TopUpProcessor processor, int code) {
        this.processor = processor;
        this.code = code;
    }

    @Override
    public Object apply(Object account) {
        return Maybe.just(account);
    }
}
