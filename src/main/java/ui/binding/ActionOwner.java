package ui.binding;

import kotlin.jvm.functions.Function0;

/**
 * Owns a click callback; ClickAction refreshes the owner, for every kind but 1, before it
 * invokes the callback.
 */
public abstract class ActionOwner {
    public Function0 callback;

    public abstract void refresh();
}
