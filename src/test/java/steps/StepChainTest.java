/*
 * Tests StepChain, which runs its steps in list order and keeps one current step. A skippable step
 * is finished without being started, completing the current step starts the next one, and starting
 * the chain again does not subscribe the current step twice. A reset can be held back and applied
 * later, and forward and back navigators move the current step. Each test step writes its
 * lifecycle calls into a shared log and counts how often it is subscribed.
 */
package steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StepChainTest {
    /**
     * A test step whose start, resume, pause and finish calls append "name:event" to the shared
     * log, so a test can check the order across steps.
     */
    static final class Rec extends Step {
        final String name;
        final List<String> log;
        boolean skip;
        int subscribed;

        Rec(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override public String getStepName() { return name; }
        @Override public void onStart() { log.add(name + ":start"); }
        @Override public void onResume() { log.add(name + ":resume"); }
        @Override public void onPause() { log.add(name + ":pause"); }
        @Override public void onFinish() { log.add(name + ":finish"); }
        @Override public boolean canSkip() { return skip; }
        @Override public void subscribe() { subscribed++; }
    }

    /**
     * Each step needs its chain reference set and must be added in order, because calls on the
     * step such as complete, reset and the navigators act through that chain.
     */
    private static StepChain chain(Step... steps) {
        StepChain chain = new StepChain();
        for (Step s : steps) {
            s.chain = chain;
            chain.steps.add(s);
        }
        return chain;
    }

    @Test
    public void skipsAndCompletesInOrder() {
        List<String> log = new ArrayList<>();
        Rec a = new Rec("a", log), b = new Rec("b", log), c = new Rec("c", log);
        a.skip = true;
        StepChain chain = chain(a, b, c);
        chain.start();
        // The skipped step a is finished without ever starting, and b starts and becomes current.
        assertEquals(List.of("a:finish", "b:start"), log);
        assertEquals(b, chain.current);
        b.complete();
        assertEquals(List.of("a:finish", "b:start", "b:finish", "c:start"), log);
        c.complete();
        // Completing the last step leaves no current step.
        assertNull(chain.current);
    }

    /** The chain run again (a state, another step's news) leaves the current step's work as it is: its screen opens once. */
    @Test
    public void aCurrentStepIsSubscribedOnlyWhenItBecomesCurrent() {
        Rec a = new Rec("a", new ArrayList<>());
        StepChain chain = chain(a);
        chain.start();
        chain.start();
        // The count stays at 1 because the second start found a already current.
        assertEquals(1, a.subscribed);
    }

    @Test
    public void resetBatchRunsOnlyWhenFinishedWithRestart() {
        List<String> log = new ArrayList<>();
        Rec a = new Rec("a", log), b = new Rec("b", log);
        StepChain chain = chain(a, b);
        chain.start();
        a.complete();
        log.clear();
        // While resetting is set, resets are held back: b, the current step, is only paused, and
        // a's reset is not applied yet.
        chain.resetting = true;
        b.reset();
        a.reset();
        assertEquals(List.of("b:pause"), log);
        // Finishing the reset with restart set runs the held-back batch, which starts the chain
        // again from a.
        chain.finishReset(true);
        assertEquals(List.of("b:pause", "a:start"), log);
        assertTrue(a.started);
    }

    @Test
    public void navigatorsMoveForwardAndBack() {
        List<String> log = new ArrayList<>();
        Rec a = new Rec("a", log), b = new Rec("b", log), c = new Rec("c", log);
        StepChain chain = chain(a, b, c);
        chain.start();
        a.complete();
        // The navigator from b moves the chain forward to c.
        b.getNavigator().navigate();
        assertEquals(c, chain.current);
        // Going back from c pauses c and starts b again.
        c.getBackNavigator().navigate();
        assertEquals(b, chain.current);
        // The last two log entries show the pause of the step being left, followed by the start of
        // the step gone back to.
        assertEquals(List.of("c:pause", "b:start"), log.subList(log.size() - 2, log.size()));
    }
}
