/*
 * Holds a collection of chat ids: as a condition it checks whether an event's chat id is in it,
 * and as a mapper it returns that same collection whatever the input.
 */
package app.core;

import session.ChatContext;

import events.ChatEvent;

import func.Condition;
import func.Mapper;

import java.util.Collection;

public final class AllowedMethodFilter implements Condition, Mapper, ej.h_2 {
    public final Collection allowed;

    public AllowedMethodFilter(Collection collection) {
        this.allowed = collection;
    }

    @Override
    public final Object apply(Object obj) {
        return this.allowed;
    }

    @Override
    public final boolean test(Object obj) {
        // The event's context must be a ChatContext or the cast throws ClassCastException.
        return this.allowed.contains(((ChatContext) ((ChatEvent) obj).context).chatId);
    }
}
