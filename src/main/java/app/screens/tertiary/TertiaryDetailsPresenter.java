package app.screens.tertiary;

import app.core.AppContext;
import thirdsheet.BottomScreenNodeC;
import payments.ChatId;

/**
 * The tertiary details sheet of a wallet item: the bottom-sheet node BottomScreenNodeC, under the name
 * the wallet screen factory builds it by.
 */
public final class TertiaryDetailsPresenter extends BottomScreenNodeC {
    public TertiaryDetailsPresenter(AppContext context, ChatId id) {
        super(context, id);
    }
}
