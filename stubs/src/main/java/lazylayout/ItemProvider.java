// Stand-in for Compose's LazyListItemProvider (lazy layout internals under a short name): the items of a list state, from its content, composed in its scope, with their key index.
package lazylayout;

import app.wrapper.RangeKeyIndex;

public final class ItemProvider {
    public final LazyState state;
    public final IntervalContent content;
    public final ItemContent scope;
    public final RangeKeyIndex keyIndex;

    public ItemProvider(LazyState state, IntervalContent content, ItemContent scope, RangeKeyIndex keyIndex) {
        this.state = state;
        this.content = content;
        this.scope = scope;
        this.keyIndex = keyIndex;
    }
}
