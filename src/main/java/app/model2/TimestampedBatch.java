package app.model2;

import java.util.List;

import payments.ChatId;

/**
 * One chat's batch of timestamped entries, as the chat sync delivers it; entries may be null.
 */
public final class TimestampedBatch {
    public final ChatId key;
    public final List entries;

    public TimestampedBatch(ChatId key, List entries) {
        this.key = key;
        this.entries = entries;
    }
}
