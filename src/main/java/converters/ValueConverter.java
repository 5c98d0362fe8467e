package converters;

import app.pix.PixAccount;
import app.smartrahal.SmartRahalAccount;

import java.util.Optional;

/**
 * Kinds 21 and 22 tell whether a loaded account is set up already (a Pix account with its key, a
 * SmartRahal account with its reference); kind 25 passes a step's result only when it has one.
 */
public final class ValueConverter implements ej.h_2, ej.i_2 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        if (kind == 21) {
            return ((PixAccount) account).key != null;
        }
        return ((SmartRahalAccount) account).reference != null;
    }

    @Override
    public boolean test(Object result) {
        return ((Optional) result).isPresent();
    }
}
