package app.confirm;

/**
 * One row of a confirmation panel: its label and its value.
 */
public final class PanelRow {
    public final String label;
    public final String value;

    public PanelRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
