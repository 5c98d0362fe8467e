// Stand-in for Compose's Brush: what a text or shape is filled with; toArgb unpacks an sRGB colour value (see Colors).
package graphics;

public abstract class Brush {
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
