package shared;

import di.Module;

/**
 * Provides the locale and its formatters.
 */
public final class LocaleModule implements Module {
}
