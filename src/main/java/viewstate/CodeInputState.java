package viewstate;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Binding of a code-entry field of a screen state: focusRequest asks once for the focus to move
 * into the field and is reset when the field has taken it.
 */
public class CodeInputState {
    public final AtomicReference<Boolean> focusRequest = new AtomicReference<>(Boolean.FALSE);
}
