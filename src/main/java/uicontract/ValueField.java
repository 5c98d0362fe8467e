package uicontract;

/**
 * An input field that can be asked to take the input focus.
 */
public interface ValueField {
    void requestInputFocus();
}
