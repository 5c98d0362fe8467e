package labels;

import text.TextFormatter;

/**
 * Writes a payment method's label: the method, then the label it was added with, if any.
 */
public class LabelFormatter implements TextFormatter {
    public String format(String method, String label) {
        return label == null || label.isEmpty() ? method : method + " " + label;
    }
}
