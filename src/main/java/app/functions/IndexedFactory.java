package app.functions;

import app.resources.StringResources;

/**
 * Makes the rows of a screen's list with the screen's view and texts; kind tells which list
 * (24: the channel picker's channels).
 */
public final class IndexedFactory {
    public final int kind;
    public final Object view;
    public final StringResources strings;

    public IndexedFactory(int kind, Object view, StringResources strings) {
        this.kind = kind;
        this.view = view;
        this.strings = strings;
    }
}
