// Stand-in for Compose's TextDecoration: a mask of decorations (1 underline, 2 line-through).
package decoration;

public final class TextDecorationHolder {
    /**
     * Compose gives Underline and LineThrough as TextDecoration objects; this stub gives them as
     * bare int masks.
     */
    public static final int UNDERLINE = 1;
    public static final int LINE_THROUGH = 2;

    public final int mask;

    public TextDecorationHolder(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDecorationHolder && ((TextDecorationHolder) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
