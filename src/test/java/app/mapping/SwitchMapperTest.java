/*
 * Checks JSON round trips through pairs of mapper kinds. In each pair shown, the even kind writes
 * a map to a string and the kind one below reads it back: 6 with 5, 8 with 7, and 10 with 9. An
 * empty map is written as null and null reads back as an empty map, so the two ends agree on the
 * empty case.
 */
package app.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import chat.ChatMessage;
import payments.ChatId;
import payments.MessageKey;

@RunWith(RobolectricTestRunner.class)
public class SwitchMapperTest {

    @Test
    public void chatMessagesRoundTripThroughJsonAndAnEmptyMapIsStoredAsNull() {
        ChatId order = ChatId.fromString("order-1");
        ChatId rider = ChatId.fromString("rider-7");
        Map<Long, ChatMessage> messages = new HashMap<>();
        messages.put(1000L, new ChatMessage(1000L, "on my way", order, rider, 3));
        // Kind 6 writes chat messages grouped first by chat id and then by message time.
        String json = (String) new SwitchMapper(6).apply(Collections.singletonMap(order, messages));

        Map<?, ?> read = (Map<?, ?>) new SwitchMapper(5).apply(json);
        ChatMessage message = (ChatMessage) ((Map<?, ?>) read.get(order)).get(1000L);
        assertEquals("on my way", message.text);
        assertEquals(rider, message.recipient);
        assertEquals(3, message.status);

        assertNull(new SwitchMapper(6).apply(Collections.emptyMap()));
        // Null input reads as an empty map rather than as null.
        assertTrue(((Map<?, ?>) new SwitchMapper(5).apply(null)).isEmpty());
    }

    @Test
    public void sentAndOrderTimesRoundTripThroughJson() {
        ChatId order = ChatId.fromString("order-2");
        MessageKey key = new MessageKey();
        key.messageId = ChatId.fromString("m-1");
        key.timeExternal = 55L;
        Map<MessageKey, Long> times = Collections.singletonMap(key, 77L);
        String sent = (String) new SwitchMapper(8).apply(Collections.singletonMap(order, times));
        // get(key) finds 77, so a key rebuilt from JSON compares equal to the original; its
        // message id and external time both survive.
        assertEquals(77L, ((Map<?, ?>) ((Map<?, ?>) new SwitchMapper(7).apply(sent)).get(order)).get(key));

        String orderTimes = (String) new SwitchMapper(10).apply(Collections.singletonMap(order, 99L));
        // Order times form a flat map from chat id to a long.
        assertEquals(Collections.singletonMap(order, 99L), new SwitchMapper(9).apply(orderTimes));
    }
}
