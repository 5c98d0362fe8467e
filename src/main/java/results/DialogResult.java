package results;

/**
 * What a closed dialog hands back to the presenter that asked for it.
 */
public final class DialogResult {
    public final Object value;

    public DialogResult(Object value) {
        this.value = value;
    }
}
