package app.constants;

import app.core.AppContext;
import app.inject.Provider3;
import app.repository.ConnectionRepository;
import app.repository.Repository;
import app.sources.ResultSource;
import app.streams.ConfigStreams;
import app.streams.ConnectionState;
import app.streams.FeedHolder;
import app.streams.ResultHolder;

/**
 * Builds, by kind, the session's stream holder over the part of the session its source reads and
 * the app context's reset notifier: kind 1 the rides (ResultHolder), 2 the device config
 * (ConfigStreams), 3 the location feed (FeedHolder), 4 the connection (ConnectionState); kind 5 the
 * default navigation app's resolver over the installed apps and its context's (a database's)
 * preferences. Every other kind hands out its source's value.
 */
public final class ConstantProvider implements Provider3 {
    public final Object source;
    public final Object context;
    public final int kind;

    public ConstantProvider(Object source, Object context, int kind) {
        this.source = source;
        this.context = context;
        this.kind = kind;
    }

    private static Object value(Object part) {
        return part instanceof vi.c_2 ? ((vi.c_2) part).get() : part;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 1:
            return new ResultHolder((ResultSource) value(this.source), ((AppContext) value(this.context)).resets);
        case 2:
            return new ConfigStreams((Repository) value(this.source), ((AppContext) value(this.context)).resets);
        case 3:
            return new FeedHolder((ResultSource) value(this.source), ((AppContext) value(this.context)).resets);
        case 4:
            return new ConnectionState((ConnectionRepository) value(this.source), ((AppContext) value(this.context)).resets);
        case 5:
            return new app.streams.DefaultAppResolver(new app.navigation.NavigatorSource(support.AppContextHolder.context.getPackageManager()),
                    // The stored default app's preferences: the store OnboardingPresenter writes the picked app to.
                    new app.navigation.ShortLinkHolder(new app.storage.Dao(((app.data.Database) value(this.context)).prefs,
                            new app.cache.CacheStore((app.data.Database) value(this.context)))));
        default:
            return value(this.source);
        }
    }
}
