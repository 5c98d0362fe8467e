// Stand-in for Compose's BringIntoViewRequester node (under a short name): the node asking its scroller to reveal a part of a child.
package requests;

import app.ui.handlers.ScrollIntoViewNode;

import bounds.BoundsProvider;

import geometry.Bounds;

import nodes.NodeCoordinates;

public final class ScrollRequester {
    public final ScrollIntoViewNode scroller;

    public ScrollRequester(ScrollIntoViewNode scroller) {
        this.scroller = scroller;
    }

    /**
     * The part to reveal in the container's space: the provider's bounds (the whole node when it
     * gives none) moved by the node's offset.
     */
    public static Bounds localBounds(ScrollRequester requester, NodeCoordinates coordinates, BoundsProvider provider) {
        Bounds bounds = provider.get();
        if (bounds == null) {
            bounds = new Bounds(0f, 0f, (float) (int) (coordinates.size >>> 32), (float) (int) coordinates.size);
        }
        return bounds.translate(coordinates.offset);
    }
}
