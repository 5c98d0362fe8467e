// Stand-in for J0.u_2 (Compose's PositionCalculator under a shrunk name): a turns a screen position into the root's local position (packed x/y float bits).
package J0;

public interface u_2 {
    long a(long screenPosition);
}
