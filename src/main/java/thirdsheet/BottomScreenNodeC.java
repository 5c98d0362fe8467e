package thirdsheet;

import app.core.AppContext;
import app.dispatch8.BaseNode;
import payments.ChatId;

/**
 * A bottom-sheet screen node for one chat, built by BottomTransitionScreenSupplier.
 */
public final class BottomScreenNodeC extends BaseNode {
    public final AppContext context;
    public final ChatId chatId;

    public BottomScreenNodeC(AppContext context, ChatId chatId) {
        this.context = context;
        this.chatId = chatId;
    }
}
