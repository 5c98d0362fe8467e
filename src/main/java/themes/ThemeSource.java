package themes;

import app.base.ErrorLoggerImpl;

/**
 * Gives the texts of the appearance settings (the titles of the theme modes).
 */
public interface ThemeSource {
    ErrorLoggerImpl getProvider();
}
