package app.commands;

import app.items.Item;

/** Value paired with a boolean flag. */
public final class FlaggedValue {
    /**
     * value may be null, because the constructor checks nothing before storing it.
     */
    public final Item value;
    public final boolean enabled;

    public FlaggedValue(Item value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
