package app.commands;

import app.base.Command;

public final class ChatEventMessage extends Command {
    public ChatEventMessage(ChatEvent event, Object payload) {
        super(event, payload);
    }
}
