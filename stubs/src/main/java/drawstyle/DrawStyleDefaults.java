// Stand-in for Compose's Fill draw style: the one filled style.
package drawstyle;

public final class DrawStyleDefaults {
    public static final DrawStyle fill = new DrawStyle() {
    };

    private DrawStyleDefaults() {
    }
}
