package uicontract;

/**
 * An input field: its label, value, error and the texts around the value; it can be asked to take
 * the input focus.
 */
public interface ValueField {
    void requestInputFocus();

    void setLabelText(String text);

    void setValue(Object value);

    void setErrorText(String text);

    /** Text shown before the value (a prefix). */
    void setStartText(String text);

    /** Text shown after the value (a suffix). */
    void setEndText(String text);
}
