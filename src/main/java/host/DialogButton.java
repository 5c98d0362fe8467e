package host;

/**
 * A button of a dialog, named by its id.
 */
public final class DialogButton {
    public final String id;

    public DialogButton(String id) {
        this.id = id;
    }
}
