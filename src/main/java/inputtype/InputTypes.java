package inputtype;

import android.text.InputType;

/**
 * Reads a field's raw input type: the platform's input type bits, with bit 512 marking a secret
 * value (masked by the caller).
 */
public final class InputTypes {
    public static final int SECRET = 512;

    private InputTypes() {
    }

    /** A raw value with no platform bits left is plain text. */
    public static int toInputType(int raw) {
        int type = raw & ~SECRET;
        return type == 0 ? InputType.TYPE_CLASS_TEXT : type;
    }
}
