/*
 * Checks that BottomTransitionScreenSupplier builds a new node on each get, picks the node class
 * from its kind argument, and gives kinds 0 to 2 the TO_BOTTOM transition.
 */
package app.screen.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.dispatch8.BaseNode;
import firstsheet.BottomScreenNodeA;
import navigation.Transition;
import secondsheet.BottomScreenNodeB;
import thirdsheet.BottomScreenNodeC;

import org.junit.Test;

public class BottomTransitionScreenSupplierTest {

    /**
     * Builds a supplier with an empty ScreenContext and a null second argument, then casts what it
     * supplies to BaseNode so the transition field can be read.
     */
    private static BaseNode node(int kind) {
        return (BaseNode) new BottomTransitionScreenSupplier(new ScreenContext(null, null), null, kind).get();
    }

    @Test
    public void kindPicksTheSheetAndEveryNodeComesInToBottom() {
        assertTrue(node(0) instanceof BottomScreenNodeA);
        assertTrue(node(1) instanceof BottomScreenNodeB);
        assertTrue(node(2) instanceof BottomScreenNodeC);
        // A negative kind is not rejected: -3 gets the same class as kind 2.
        assertTrue(node(-3) instanceof BottomScreenNodeC);
        for (int kind = 0; kind < 3; kind++) {
            assertEquals(Transition.TO_BOTTOM, node(kind).transition);
        }
        BottomTransitionScreenSupplier supplier = new BottomTransitionScreenSupplier(new ScreenContext(null, null), null, 0);
        // Two calls on one supplier must return distinct objects, so get builds a node each time
        // instead of caching one.
        assertNotSame(supplier.get(), supplier.get());
    }
}
