/*
 * Checks LazyListDelegate and the delegate node it hosts. It tracks layout direction for
 * horizontal lists, swaps the attached overscroll node when given a new handler, and resolves an
 * overscroll factory from the layout's locals. Each test calls updateParams before attach. The
 * direction flag refreshes on onLayoutDirectionChange and the factory on onObservedReadsChanged.
 */
package app.flow.compose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import gestures.ScrollOrientation;
import modifier.NodeBase;
import semantics.LayoutNode;
import unit.LayoutDir;

public class LazyListDelegateTest {

    /**
     * The returned handler always gives back the same node, so that node's attach state can be
     * checked across calls.
     */
    private static OverscrollHandler handler() {
        NodeBase node = new NodeBase() { };
        return () -> node;
    }

    @Test
    public void rightToLeftHorizontalListIsNotLtrUntilTheDirectionFlips() {
        LazyListDelegate delegate = new LazyListDelegate();
        // Horizontal orientation makes layout direction matter; the other parameters are null
        // because these checks never read them.
        delegate.updateParams(null, null, ScrollOrientation.Horizontal, null, null, false);
        LayoutNode layout = new LayoutNode(1, null);
        layout.layoutDirection = LayoutDir.Rtl;
        delegate.attach(layout);
        // Attaching under Rtl gives a non-LTR result on both the delegate and its inner node.
        assertFalse(delegate.isLtr());
        assertFalse(delegate.getDelegateNode().isLtr());

        layout.layoutDirection = LayoutDir.Ltr;
        // The new direction takes effect only once onLayoutDirectionChange is called.
        delegate.onLayoutDirectionChange();
        assertTrue(delegate.isLtr());
        assertTrue(delegate.getDelegateNode().isLtr());

        delegate.updateParams(null, null, ScrollOrientation.Vertical, null, null, false);
        layout.layoutDirection = LayoutDir.Rtl;
        delegate.onLayoutDirectionChange();
        // After switching to vertical, Rtl no longer clears the flag, so the inner node stays LTR.
        assertTrue(delegate.getDelegateNode().isLtr());
    }

    @Test
    public void newOverscrollHandlerSwapsTheDelegatedNode() {
        OverscrollHandler first = handler();
        OverscrollHandler second = handler();
        LazyListDelegate delegate = new LazyListDelegate();
        delegate.updateParams(first, null, ScrollOrientation.Vertical, null, null, false);
        delegate.attach(new LayoutNode(1, null));
        assertTrue(first.getNode().isAttached);

        // Passing a new handler while attached detaches the first node and attaches the second at
        // once.
        delegate.updateParams(second, null, ScrollOrientation.Vertical, null, null, false);
        assertFalse(first.getNode().isAttached);
        assertTrue(second.getNode().isAttached);
        assertSame(second, delegate.getDelegateNode().getOverscroll());

        // Detaching and then reattaching to a different layout carries the current handler's node
        // along.
        delegate.detach();
        assertFalse(second.getNode().isAttached);
        delegate.attach(new LayoutNode(2, null));
        assertTrue(second.getNode().isAttached);
    }

    @Test
    public void overscrollFactoryIsWorkedOutFromTheProvidedConfiguration() {
        LazyListDelegate delegate = new LazyListDelegate();
        LayoutNode layout = new LayoutNode(1, null);
        layout.locals.put(platform.ContextLocals.localContext, new android.content.ContextWrapper(null));
        layout.locals.put(platform.DensityLocals.localDensity, new unit.ScreenDensity(2f, 1f));
        delegate.attach(layout);
        delegate.onObservedReadsChanged();
        // With a context and a density but no overscroll config, the resolved local is null.
        assertNull(delegate.getResolvedLocal());

        layout.locals.put(OverscrollLocals.localConfig, new OverscrollConfig(new graphics.ColorValue(5L), 8f));
        // Once a config is added, calling onObservedReadsChanged again resolves a factory whose
        // draw padding is the config's 8f.
        delegate.onObservedReadsChanged();
        assertTrue(delegate.getResolvedLocal().drawPadding == 8f);
    }
}
