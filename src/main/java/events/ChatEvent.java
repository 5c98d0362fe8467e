package events;

/**
 * An event raised within a chat; context tells which chat.
 */
public final class ChatEvent {
    public final Object context;

    public ChatEvent(Object context) {
        this.context = context;
    }
}
