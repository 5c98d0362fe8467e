package thirdsheet;

import app.core.AppContext;
import app.dispatch8.ScreenPresenter;
import payments.ChatId;

/**
 * A bottom-sheet screen node for one chat, built by BottomTransitionScreenSupplier.
 */
public class BottomScreenNodeC extends ScreenPresenter {
    public final AppContext context;
    public final ChatId chatId;

    public BottomScreenNodeC(AppContext context, ChatId chatId) {
        this.context = context;
        this.chatId = chatId;
    }
}
