package listing;

/**
 * Whether a listing is active and whether it is archived.
 */
public final class ListingState {
    public final boolean active;
    public final boolean archived;

    public ListingState(boolean active, boolean archived) {
        this.active = active;
        this.archived = archived;
    }
}
