package actions;

import model.MobileAuthCheckResponse;
import model.MobileAuthResponse;

/**
 * Reads the answer to a mobile sign-in request by kind: 28 (the sign-in) as its
 * MobileAuthResponse, 29 (the sign-in check) as its MobileAuthCheckResponse. An ApiError answer
 * ends the request in an error whose message is what the server refused (its code).
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (answer instanceof payments.ApiError) {
            throw new IllegalStateException(((payments.ApiError) answer).code);
        }
        if (kind == 29) {
            return (MobileAuthCheckResponse) answer;
        }
        return (MobileAuthResponse) answer;
    }
}
