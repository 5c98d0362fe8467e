package app.model2;

import app.model.FilterHeader;

/**
 * One of the driver's accounts (a company or fleet the driver works for): its id and its name. The
 * channel list is headed by the account whose channels it shows.
 */
public final class Account implements FilterHeader {
    public final String id;
    public final String name;

    public Account(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
