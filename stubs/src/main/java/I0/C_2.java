// Stand-in for I0.C_2 (Compose's LayoutNode under a shrunk name): a node of a size with pointer-input handlers; y (hitTest) adds them to a hit result when the position lies inside it; W is its node chain, whose d is the inner coordinator.
package I0;

import java.util.ArrayList;
import java.util.List;

public final class C_2 {
    public static final class NodeChain {
        public final o_2 d;

        NodeChain(C_2 node) {
            this.d = new o_2(node);
        }
    }

    public final NodeChain W = new NodeChain(this);
    public final List<C0.c_2.Handler> handlers = new ArrayList<>();
    public float width;
    public float height;

    public C_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void y(long position, m_2 hitResult, int pointerType, boolean isInLayer) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x >= 0 && y >= 0 && x < width && y < height) {
            hitResult.a.addAll(handlers);
        }
    }
}
