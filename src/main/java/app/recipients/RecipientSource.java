package app.recipients;

import app.wiring2.SearchModule;

/**
 * Where the recipient search asks for the drivers a transfer can go to.
 */
public final class RecipientSource {
    public final SearchModule service;

    public RecipientSource(SearchModule service) {
        this.service = service;
    }
}
