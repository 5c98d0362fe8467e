package binding;

import logging.LogSettings;

/**
 * The parser the feed requests share: it compiles their item lists (LogSettings) and makes the
 * DNS lookups of their host lists (LookupFactory).
 */
public class ObservableFactory extends LogSettings {
}
