package logging;

import java.util.List;

import lists.CompiledList;

/**
 * The settings one list pipeline shares (its repository, connection, token store and tracker):
 * whether logging is on, and the compiling of item lists. The feed requests are handed it as
 * their parser (binding.ObservableFactory), so it stays open to that type.
 */
public class LogSettings extends lookup.LookupFactory {
    public boolean enabled;

    public CompiledList compile(List items) {
        return new CompiledList(items);
    }
}
