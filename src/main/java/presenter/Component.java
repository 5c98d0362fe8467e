package presenter;

/**
 * A presenter a view is attached to and detached from.
 */
public interface Component {
    void attach(Object view);

    void detach(Object view);
}
