package app.dialogspec;

import java.util.List;

/**
 * A dialog the app asks its host to show, named by its tag: its kind, title, message, buttons, the
 * default one, and an extra value.
 */
public class DialogSpec {
    public final String tag;
    public final int kind;
    public final String title;
    public final CharSequence message;
    public final List<?> buttons;
    public final Object defaultButton;
    public final Object extra;

    public DialogSpec(String tag) {
        this(tag, 0, null, null, List.of(), null, null);
    }

    public DialogSpec(String tag, int kind, String title, CharSequence message, List<?> buttons, Object defaultButton, Object extra) {
        this.tag = tag;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.defaultButton = defaultButton;
        this.extra = extra;
    }
}
