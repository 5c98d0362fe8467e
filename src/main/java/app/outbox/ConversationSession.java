package app.outbox;

import app.chat.ConversationState;
import app.streaming.UpdateStreamer;

/**
 * An open conversation: its sorted items and the streamer that pushes its updates.
 */
public final class ConversationSession {
    public final ConversationState conversation;
    public final UpdateStreamer streamer;

    public ConversationSession(ConversationState conversation, UpdateStreamer streamer) {
        this.conversation = conversation;
        this.streamer = streamer;
    }
}
