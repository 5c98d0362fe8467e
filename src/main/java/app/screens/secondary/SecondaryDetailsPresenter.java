package app.screens.secondary;

import app.core.AppContext;
import secondsheet.BottomScreenNodeB;
import payments.ChatId;

/**
 * The secondary details sheet of a wallet item: the bottom-sheet node BottomScreenNodeB, under the name
 * the wallet screen factory builds it by.
 */
public final class SecondaryDetailsPresenter extends BottomScreenNodeB {
    public SecondaryDetailsPresenter(AppContext context, ChatId id) {
        super(context, id);
    }
}
