package uicontract;

/**
 * A view that shows a value.
 */
public interface ValueView {
    void setValue(Object value);
}
