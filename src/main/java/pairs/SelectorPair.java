package pairs;

import selectors.AttributeSelector;

/**
 * The two selectors of one sort attribute.
 */
public final class SelectorPair {
    public final AttributeSelector first;
    public final AttributeSelector second;

    public SelectorPair(AttributeSelector first, AttributeSelector second) {
        this.first = first;
        this.second = second;
    }
}
