package actions;

import model.MobileAuthCheckResponse;
import model.MobileAuthResponse;

/**
 * Reads the answer to a mobile sign-in request by kind: 28 (the sign-in) as its
 * MobileAuthResponse, 29 (the sign-in check) as its MobileAuthCheckResponse.
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind == 29) {
            return (MobileAuthCheckResponse) answer;
        }
        return (MobileAuthResponse) answer;
    }
}
