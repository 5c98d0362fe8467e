/*
 * Checks that the lifecycle registry replays its current state to each newly added listener and
 * forwards later events only to listeners still registered.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleCallbacks;

import org.junit.Test;

public class LifecycleRegistryTest {

    /**
     * Logs each callback by name, so the order and count of replayed and forwarded events can be
     * compared.
     */
    private static final class Recorder implements LifecycleCallbacks {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }
    }

    @Test
    public void newListenerIsBroughtToTheCurrentState() {
        LifecycleRegistry registry = new LifecycleRegistry();
        Recorder fresh = new Recorder();
        registry.addListener(fresh);
        // A new registry already counts as started, so a first listener gets start at once.
        assertEquals(List.of("start"), fresh.calls);

        registry.onDestroy();
        Recorder late = new Recorder();
        registry.addListener(late);
        // After destroy, a late listener gets only destroy, not start then destroy.
        assertEquals(List.of("destroy"), late.calls);

        registry.onStop();
        registry.onStart();
        Recorder afterRestart = new Recorder();
        registry.addListener(afterRestart);
        // Stop then start returns the registry to started, so a new listener again gets start
        // alone.
        assertEquals(List.of("start"), afterRestart.calls);
    }

    @Test
    public void eventsReachOnlyRegisteredListeners() {
        LifecycleRegistry registry = new LifecycleRegistry();
        Recorder kept = new Recorder();
        Recorder removed = new Recorder();
        registry.addListener(kept);
        registry.addListener(removed);
        registry.removeListener(removed);
        registry.onStop();
        assertEquals(List.of("start", "stop"), kept.calls);
        assertEquals(List.of("start"), removed.calls);
    }
}
