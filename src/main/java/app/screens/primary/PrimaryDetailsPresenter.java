package app.screens.primary;

import app.core.AppContext;
import firstsheet.BottomScreenNodeA;
import payments.ChatId;

/**
 * The primary details sheet of a wallet item: the bottom-sheet node BottomScreenNodeA, under the name
 * the wallet screen factory builds it by.
 */
public final class PrimaryDetailsPresenter extends BottomScreenNodeA {
    public PrimaryDetailsPresenter(AppContext context, ChatId id) {
        super(context, id);
    }
}
