package chats;

import payments.ChatId;

/**
 * One chat of the chat list. Summaries sort by latest activity first; chats with the same time
 * keep apart by id.
 */
public final class ChatSummary implements Comparable<ChatSummary> {
    public final ChatId chatId;
    public final long lastActivity;
    public boolean marked;

    public ChatSummary(ChatId chatId, long lastActivity) {
        this.chatId = chatId;
        this.lastActivity = lastActivity;
    }

    @Override
    public int compareTo(ChatSummary other) {
        int byTime = Long.compare(other.lastActivity, lastActivity);
        return byTime != 0 ? byTime : chatId.value.compareTo(other.chatId.value);
    }
}
