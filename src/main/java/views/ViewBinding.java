package views;

/**
 * A bound view that shows a label or an icon.
 */
public class ViewBinding {
}
