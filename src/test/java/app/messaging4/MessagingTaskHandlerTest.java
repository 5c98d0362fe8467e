package app.messaging4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import messages.MessageDispatcher;
import model.PendingMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTaskHandlerTest {

    @Test
    public void registrationReplyGivesTheIdOrFailsWithItsError() throws Exception {
        MessagingTaskHandler handler = new MessagingTaskHandler(new Object(), 0);
        Bundle registered = new Bundle();
        registered.putString("registration_id", "token-1");
        assertEquals("token-1", handler.then(Tasks.forResult(registered)));

        Bundle reset = new Bundle();
        reset.putString("error", "RST");
        try {
            handler.then(Tasks.forResult(reset));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
            assertEquals("INSTANCE_ID_RESET", expected.getMessage());
        }
    }

    @Test
    public void readyConnectionSendsTheQueuedMessagesInOrder() {
        List<PendingMessage> sent = new ArrayList<>();
        MessageDispatcher dispatcher = new MessageDispatcher(() -> 1_000L, sent::add);
        PendingMessage first = new PendingMessage("a");
        PendingMessage second = new PendingMessage("b");
        dispatcher.send(first);
        dispatcher.send(second);
        assertTrue(sent.isEmpty());

        new MessagingTaskHandler(dispatcher, 22).accept(Boolean.TRUE);

        assertTrue(dispatcher.connected);
        assertEquals(Arrays.asList(first, second), sent);
        assertTrue(dispatcher.pendingMessages.isEmpty());
        assertFalse(dispatcher.clockOffset == 0L);
    }
}
