package payments;

/**
 * A change of the payment details a screen sends on, with the value that changed.
 */
public final class ChangeEvent extends common.BaseEvent {
    public ChangeEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
