// Stand-in for I0.o_2 (Compose's NodeCoordinator under a shrunk name): the coordinator of a layout node.
package I0;

public final class o_2 {
    public final C_2 a;

    public o_2(C_2 node) {
        this.a = node;
    }
}
