package app.checkout.cardform;

import java.util.function.Function;

/**
 * The value a form's input gives its action, by kind: 4 a field's focus flag (true while it has the
 * focus), 7 the mode tapped in the mode list. Both are passed on as they are.
 */
public final class CardFormAction implements Function {
    public final int kind;

    public CardFormAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
