package app.search;

import app.presenter.SendPresenter;
import app.recipients.Recipient;
import app.recipients.SendType;
import app.screen.factory.ScreenContext;

import contacts.SearchMode;

import java.util.function.Supplier;

/**
 * Builds the screen a recipient picked in the search opens (kind 7: the transfer to that driver;
 * both search modes find drivers).
 */
public final class SearchTask implements Supplier {
    public final ScreenContext owner;
    public final Recipient recipient;
    /** The search mode the recipient was found by. */
    public final SearchMode mode;
    public final int kind;

    public SearchTask(ScreenContext owner, Recipient recipient, SearchMode mode, int kind) {
        this.owner = owner;
        this.recipient = recipient;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 7) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return new SendPresenter(owner.appContext, recipient, SendType.TO_DRIVER);
    }
}
