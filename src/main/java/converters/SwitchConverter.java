package converters;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a value read for a request into what the request sends; kind 11: a stored sign-in code
 * into the code text the sign-in request carries.
 */
public final class SwitchConverter implements Function<Object, Object> {
    public final int kind;

    public SwitchConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value).trim();
    }
}
