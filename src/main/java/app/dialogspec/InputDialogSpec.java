package app.dialogspec;

import app.dialogbuttons.ButtonAction;

import java.util.List;
import java.util.function.Function;

/**
 * A dialog with an input: its submit button reports the input mapped by inputMapper.
 */
public class InputDialogSpec extends DialogSpec {
    public final ButtonAction submitAction;
    public final Function<Object, Object> inputMapper;

    public InputDialogSpec(String tag, String title, CharSequence message, List<?> buttons, ButtonAction submitAction, Function<Object, Object> inputMapper) {
        super(tag, 0, title, message, buttons, submitAction.button, null);
        this.submitAction = submitAction;
        this.inputMapper = inputMapper;
    }
}
