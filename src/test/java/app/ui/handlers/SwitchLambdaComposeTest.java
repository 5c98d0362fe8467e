package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaComposeTest {

    /** Kind 7: changes applied meanwhile are merged with the pending ones, and all are notified together. */
    @Test
    public void appliedChangesAreMergedThenNotified() {
        List<Object> notified = new ArrayList<>();
        app.dispatch6.H0_2 observer = new app.dispatch6.H0_2(new J0.n_2(), changed -> {
            notified.add(changed);
            return kotlin.Unit.INSTANCE;
        });
        observer.d.set(new HashSet<>(Arrays.asList("A")));
        new SwitchLambda(observer, 7).invoke(new HashSet<>(Arrays.asList("B")), new h0.g_2(1));
        assertEquals(1, notified.size());
        assertEquals(new HashSet<>(Arrays.asList("A", "B")), notified.get(0));
        assertNull(observer.d.get());
    }

    /** Kind 4: below Idle the changes are dropped; from Idle on they are queued, a state read by no composition left out, from a scatter set as from any set. */
    @Test
    public void recomposerQueuesChangesFromIdleOn() {
        X.x0_2 recomposer = new X.x0_2();
        h0.w_2 unread = new h0.w_2();
        h0.w_2 read = new h0.w_2();
        read.a = 1;
        Set<Object> changed = new LinkedHashSet<>(Arrays.asList("plain", unread, read));
        new SwitchLambda(recomposer, 4).invoke(changed, new h0.g_2(1));
        assertEquals(0, recomposer.g.size());

        recomposer.t.setValue(X.u0_2.Idle);
        new SwitchLambda(recomposer, 4).invoke(changed, new h0.g_2(1));
        assertEquals(2, recomposer.g.size());
        assertEquals(X.u0_2.PendingWork, recomposer.t.getValue());

        Z.e_2 scatter = new Z.e_2();
        for (int i = 0; i < 20; i++) {
            scatter.a("item" + i);
        }
        scatter.a(unread);
        X.x0_2 second = new X.x0_2();
        second.t.setValue(X.u0_2.Idle);
        new SwitchLambda(second, 4).invoke(new Z.g_2(scatter), new h0.g_2(1));
        assertEquals(20, second.g.size());
        assertTrue(!second.g.c(unread));
    }
}
