// Stand-in for Compose's Brush (short name): what a text or shape is filled with.
package graphics;

public abstract class Fill {
}
