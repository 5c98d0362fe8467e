package app.commands;

/**
 * The state messages of the list screen ScreenPresenter 16 shows (the background restrictions,
 * RestrictionsEvent), by ordinal: the items, the request mode, the skip hidden.
 */
public interface ListEventKind {
    int ordinal();
}
