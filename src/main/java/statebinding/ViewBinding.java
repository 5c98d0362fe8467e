package statebinding;

/**
 * Binding of a row that shows a label and an icon.
 */
public class ViewBinding {
}
