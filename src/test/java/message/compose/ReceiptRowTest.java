/*
 * Checks ReceiptRow's side flag, which picks the sender view type, and its two comparisons:
 * sameItem goes by the message meta's id alone, sameContent by the text, time and side.
 */
package message.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import chat.ChatMessageMeta;
import org.junit.Test;

public class ReceiptRowTest {

    @Test
    public void sideSelectsViewType() {
        assertEquals(SenderType.MY, new ReceiptRow(new ChatMessageMeta("m1"), "hi", 1L, true).viewType());
        assertEquals(SenderType.RECIPIENT, new ReceiptRow(new ChatMessageMeta("m1"), "hi", 1L, false).viewType());
    }

    @Test
    public void identityFromSenderContentFromTextTimeAndSide() {
        ReceiptRow row = new ReceiptRow(new ChatMessageMeta("m1"), "hi", 10L, true);
        ReceiptRow edited = new ReceiptRow(new ChatMessageMeta("m1"), "hello", 10L, true);
        // Same id m1 with other text: the same item whose content changed.
        assertTrue(row.sameItem(edited));
        assertFalse(row.sameContent(edited));
        assertFalse(row.sameItem(new ReceiptRow(new ChatMessageMeta("m2"), "hi", 10L, true)));
        assertTrue(row.sameContent(new ReceiptRow(new ChatMessageMeta("m2"), "hi", 10L, true)));
        assertFalse(row.sameContent(new ReceiptRow(new ChatMessageMeta("m1"), "hi", 11L, true)));
        assertFalse(row.sameContent(new ReceiptRow(new ChatMessageMeta("m1"), "hi", 10L, false)));
    }
}
