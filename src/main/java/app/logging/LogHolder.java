/*
 * Provides one shared logger, created once when LogHolder's class initializes.
 */
package app.logging;

import logs.Logger2;

public abstract class LogHolder {

    public static final Logger2 logger = Logger2.forClass(LogHolder.class);

}
