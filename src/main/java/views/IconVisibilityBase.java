package views;

/**
 * Shows a part's visibility state on an icon instead of hiding the part.
 */
public abstract class IconVisibilityBase {
    public abstract void setVisible(boolean visible);
}
