package app.selection;

/**
 * The card option selected to pay with, by its id.
 */
public final class SelectedOption {
    public final Object cardId;

    public SelectedOption(Object cardId) {
        this.cardId = cardId;
    }
}
