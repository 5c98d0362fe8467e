/*
 * Exercises scroll-driving coroutine lambdas by calling their invoke methods directly with a
 * do-nothing continuation. They run over a ScrollLogic whose scroll function records each call and
 * returns half of its offset. Offsets and velocities travel as one long holding two float bit
 * patterns, x in the high 32 bits and y in the low 32; the x and y helpers unpack them. The first
 * test compares the kinds of UpdateSuspendLambda and a fling. The second covers
 * NestedScrollLambda's fling without a scope and its variant that forwards to stored content.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class ScrollLambdasTest {
    /**
     * A completion that discards its result; the tests read effects from the recorded lists as
     * soon as invoke returns.
     */
    static final class Done implements kotlin.coroutines.Continuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    /**
     * A scope with an empty context, passed as the receiver to the lambdas that take one.
     */
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
    private final List<long[]> scrolls = new ArrayList<>();
    private final List<F.J_2> priorities = new ArrayList<>();
    /**
     * The node's callback ignores its argument and returns Unit.
     */
    private final CardStatus owner = new CardStatus(new ContentInViewNode(delta -> Unit.INSTANCE));

    /** A scrollable that takes half of each scroll and notes the offset, source and priority. */
    private ScrollLogic logic() {
        // The one-element array lets the lambda read the new ScrollLogic's priority even though
        // the lambda is created as that object's own constructor argument.
        ScrollLogic[] self = new ScrollLogic[1];
        self[0] = new ScrollLogic(null, 0, (scope, offset, source) -> {
            scrolls.add(new long[] {offset, source});
            priorities.add(self[0].priority);
            // Half of each axis is returned. For example, (400, -800) gives (200, -400), which is
            // what the fling below hands back.
            return X_2.pack(x(offset) / 2, y(offset) / 2);
        });
        return self[0];
    }

    private static float x(long packed) {
        // The int cast keeps only the half selected by the shift, and intBitsToFloat turns those
        // bits back into the float.
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Test
    public void kindsFlingScrollAsUserInputOrSkipTheWheelAndTheFlingHandsBackWhatWasNotUsed() {
        owner.Y = logic();
        long velocity = X_2.pack(400f, -800f);

        // Kind 0 with velocity (400, -800) scrolls once, by (100, -200) with source 2.
        new UpdateSuspendLambda(owner, velocity, null, 0).invoke(scope, new Done());
        assertEquals(1, scrolls.size());
        assertEquals(100f, x(scrolls.get(0)[0]), 0f);
        assertEquals(-200f, y(scrolls.get(0)[0]), 0f);
        assertEquals(2, scrolls.get(0)[1]);

        // Kind 2 gets the same velocity but records no scroll, so the count stays at one.
        new UpdateSuspendLambda(owner, velocity, null, 2).invoke(scope, new Done());
        assertEquals(1, scrolls.size());

        long offset = X_2.pack(0f, 30f);
        // Kind 1 passes the offset through unchanged with source 1, and the scroll runs while the
        // logic's priority is UserInput.
        new UpdateSuspendLambda(owner, offset, null, 1).invoke(scope, new Done());
        assertEquals(offset, scrolls.get(1)[0]);
        assertEquals(1, scrolls.get(1)[1]);
        assertEquals(F.J_2.UserInput, priorities.get(1));

        // Built from the owner and a continuation only, this lambda takes the wrapped velocity and
        // returns what the scroll left: logic takes half of (400, -800), leaving (200, -400).
        Object left = new UpdateSuspendLambda(owner, new Done()).invoke(new p0.b_2(velocity), new Done());
        assertEquals(200f, x((Long) left), 0f);
        assertEquals(-400f, y((Long) left), 0f);

        // A fling of 40 on x scrolls by 10 and is recorded as the fourth call.
        new FlingVelocityLambda(owner, 40f, 0f, null).invoke(scope, new Done());
        assertEquals(10f, x(scrolls.get(3)[0]), 0f);
        assertEquals(4, scrolls.size());
    }

    @Test
    public void nestedScrollFlingNeedsTheDispatchersScopeAndOtherKindsRunTheComposableContent() {
        owner.Y = logic();
        // The ScrollDispatcher's supplier returns null, so the fling below has no scope to launch
        // in.
        owner.V = new ScrollDispatcher(() -> null);
        NestedScrollLambda fling = new NestedScrollLambda(2, owner, CardStatus.class, "fling", "", 0, 0);
        try {
            // The fling throws IllegalStateException before any scroll is recorded, which the
            // catch checks.
            fling.invoke(new d1.p_2(X_2.pack(0f, 100f)), new Done());
            throw new AssertionError("launched without a scope");
        } catch (IllegalStateException expected) {
            assertEquals(0, scrolls.size());
        }

        f0.c_2 content = new f0.c_2();
        List<Object> ran = new ArrayList<>();
        // The stored content records the changed argument it is called with.
        content.content = (composer, changed) -> ran.add(changed);
        // With 1 as its last constructor argument, the lambda calls the stored content once and
        // passes the 5 through as the changed value.
        new NestedScrollLambda(2, content, f0.c_2.class, "content", "", 0, 1).invoke(new X.s_2(), 5);
        assertEquals(java.util.Collections.singletonList(5), ran);
    }
}
