package actions;

import model.MobileAuthResponse;

/**
 * Kind 28: the answer to a mobile sign-in request, read as its MobileAuthResponse.
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return (MobileAuthResponse) answer;
    }
}
