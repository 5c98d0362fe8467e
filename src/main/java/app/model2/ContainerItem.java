package app.model2;

/**
 * A container around one item.
 */
public class ContainerItem {
    public Object item;
}
