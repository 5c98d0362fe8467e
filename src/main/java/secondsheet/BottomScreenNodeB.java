package secondsheet;

import app.core.AppContext;
import app.dispatch8.BaseNode;
import payments.ChatId;

/**
 * A bottom-sheet screen node for one chat, built by BottomTransitionScreenSupplier.
 */
public final class BottomScreenNodeB extends BaseNode {
    public final AppContext context;
    public final ChatId chatId;

    public BottomScreenNodeB(AppContext context, ChatId chatId) {
        this.context = context;
        this.chatId = chatId;
    }
}
