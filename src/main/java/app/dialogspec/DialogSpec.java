package app.dialogspec;

/**
 * A dialog the app asks its host to show, named by its tag.
 */
public class DialogSpec {
    public final String tag;

    public DialogSpec(String tag) {
        this.tag = tag;
    }
}
