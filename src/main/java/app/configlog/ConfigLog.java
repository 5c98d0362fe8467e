package app.configlog;

import app.logging.Logger;

/**
 * The logger that remote-config messages go to.
 */
public final class ConfigLog
{
    public static final Logger LOGGER = Logger.forClass(ConfigLog.class);

    private ConfigLog() {
    }
}
