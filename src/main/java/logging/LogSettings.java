package logging;

import java.util.List;

import lists.CompiledList;

/**
 * The settings one list pipeline shares (its repository, connection, token store and tracker):
 * whether logging is on, and the compiling of item lists.
 */
public final class LogSettings {
    public boolean enabled;

    public CompiledList compile(List items) {
        return new CompiledList(items);
    }
}
