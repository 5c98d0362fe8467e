/*
 * A list row for one message. viewType picks MY or RECIPIENT from mine. The diff checks treat rows
 * with an equal sender as the same item, and compare text, timestamp and mine for content.
 */
package message.compose;

import adapter.DiffItem;

import chat.ChatMessageMeta;

import java.util.Objects;

public final class ReceiptRow extends results.ChaseResultDto implements DiffItem {
    public final ChatMessageMeta sender;
    public final String text;
    public final long timestamp;
    public final boolean mine;

    public ReceiptRow(ChatMessageMeta tokens, String subtitle, long timestamp, boolean isMe) {
        this.sender = tokens;
        this.text = subtitle;
        this.timestamp = timestamp;
        // score mirrors the timestamp, so ordering by score orders rows by time.
        this.score = timestamp;
        this.mine = isMe;
    }

    @Override
    public final Object viewType() {
        return this.mine ? SenderType.MY : SenderType.RECIPIENT;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        // The other item must be a ReceiptRow, or the cast throws ClassCastException.
        return this.sender.equals(((ReceiptRow) other).sender);
    }

    @Override
    public final boolean sameContent(DiffItem other) {
        ReceiptRow receiptRow = (ReceiptRow) other;
        return Objects.equals(this.text, receiptRow.text) && this.timestamp == receiptRow.timestamp && this.mine == receiptRow.mine;
    }
}
