// Stand-in for Compose's bring-into-view bounds lambda (under a short name): the part of a node to reveal, or null for the whole node.
package bounds;

import geometry.Bounds;

public interface BoundsProvider {
    Bounds get();
}
