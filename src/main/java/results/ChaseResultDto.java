package results;

/**
 * A scored row, as the chat's message list sorts its rows (message.compose.ReceiptRow): its score is
 * its time, and lists of them put the highest score, the newest row, first.
 */
public class ChaseResultDto {
    public long score;
}
