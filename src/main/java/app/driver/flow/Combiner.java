package app.driver.flow;

import app.context.ActionContext;
import app.inject.Provider3;
import app.navigation.AnalyticsHolder;
import app.navigation.NavigationLinkBuilder;
import app.navigation.ShortLinkHolder;
import app.tasks.FlowSource;

/**
 * Combines four provided parts into one object. Without a kind: the account's flows (session,
 * database, app context, client holder). Kind 3: the wallet link builder over the action context
 * and the user id, writing to the short-link and analytics holders.
 */
public final class Combiner implements Provider3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public Combiner(Object first, Object second, Object third, Object fourth) {
        this(first, second, third, fourth, 0);
    }

    public Combiner(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    private static Object value(Object part) {
        return part instanceof vi.c_2 ? ((vi.c_2) part).get() : part;
    }

    @Override
    public final Object get() {
        if (this.kind == 3) {
            NavigationLinkBuilder builder = new NavigationLinkBuilder((ActionContext) value(this.first), (String) value(this.second));
            builder.shortLinkHolder = (ShortLinkHolder) value(this.third);
            builder.orderHolder = (AnalyticsHolder) value(this.fourth);
            return builder;
        }
        return new FlowSource(value(this.first), value(this.second), value(this.third), value(this.fourth));
    }
}
