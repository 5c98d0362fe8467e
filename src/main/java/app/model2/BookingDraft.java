package app.model2;

/**
 * A booking being put together, under the id the server keeps the draft by.
 */
public final class BookingDraft {
    public final String draftId;

    public BookingDraft(String draftId) {
        this.draftId = draftId;
    }
}
