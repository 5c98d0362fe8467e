/*
 * Holds one shared default Factory3 instance, built once when the class loads.
 */
package app.cache;

import app.chat.Factory3;

public abstract class CacheDefaults {

    public static final Factory3 DEFAULT_FACTORY = new Factory3(21);

}
