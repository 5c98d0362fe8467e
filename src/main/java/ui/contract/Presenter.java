package ui.contract;

/**
 * A binding that shows the value it is given.
 */
public interface Presenter {
    void setValue(Object value);
}
