package selectors;

import attributes.SortAttribute;

/**
 * One of the two selectors of a sort attribute, by index (0 or 1).
 */
public final class AttributeSelector {
    public final SortAttribute attribute;
    public final int index;

    public AttributeSelector(SortAttribute attribute, int index) {
        this.attribute = attribute;
        this.index = index;
    }
}
