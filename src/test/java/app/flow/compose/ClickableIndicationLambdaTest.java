/*
 * Covers two kinds of ClickableIndicationLambda on a ClickableBaseNode. Kind 0 reads the
 * indication from the layout's locals: when it differs from the node's current factory, the node
 * detaches its old indication node and attaches a new one, and an indication that cannot make a
 * node throws. Kind 1 runs the click callback.
 */
package app.flow.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.b_2;

import org.junit.Test;

import kotlin.Unit;
import modifier.NodeBase;
import semantics.LayoutNode;

public class ClickableIndicationLambdaTest {

    private static class Plain extends NodeBase {
    }

    @Test
    public void newIndicationFactoryReplacesTheIndicationNode() {
        // Two distinct providers, so the one stored under b_2.a differs from the node's initial
        // factory.
        IndicationNodeProvider first = source -> new Plain();
        IndicationNodeProvider second = source -> new Plain();
        ClickableBaseNode node = new ClickableBaseNode(null, first, false, () -> Unit.INSTANCE);
        LayoutNode layout = new LayoutNode(1, null);
        layout.locals.put(b_2.a, second);
        node.attach(layout);
        // initIndication runs after attach, so the first indication node is created and attached.
        node.initIndication();
        NodeBase old = node.indicationNode;
        assertTrue(old.isAttached);

        // Finding a new factory, kind 0 detaches the old node, attaches a fresh one and returns
        // Unit.
        assertEquals(Unit.INSTANCE, new ClickableIndicationLambda(node, 0).invoke());

        assertEquals(second, node.indicationFactory);
        assertFalse(old.isAttached);
        assertNotSame(old, node.indicationNode);
        assertTrue(node.indicationNode.isAttached);
    }

    @Test
    public void indicationThatMakesNoNodeFailsAndOtherKindsClick() {
        int[] clicks = {0};
        ClickableBaseNode node = new ClickableBaseNode(null, null, false, () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        LayoutNode layout = new LayoutNode(1, null);
        // This anonymous IndicationSpec is not an IndicationNodeProvider, so the node has no way
        // to build an indication node from it.
        layout.locals.put(b_2.a, new IndicationSpec() { });
        node.attach(layout);

        // Kind 0 therefore fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ClickableIndicationLambda(node, 0).invoke());
        // Kind 1 returns true and calls the click callback exactly once.
        assertEquals(Boolean.TRUE, new ClickableIndicationLambda(node, 1).invoke());
        assertEquals(1, clicks[0]);
    }
}
