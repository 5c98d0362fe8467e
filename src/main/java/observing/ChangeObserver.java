package observing;

/**
 * Told when what it watches (a list's handlers) has changed.
 */
public interface ChangeObserver {
    void onChanged();
}
