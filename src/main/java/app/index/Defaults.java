/*
 * Holds one shared Factory3, created with argument 12, as a static constant.
 */
package app.index;

import app.chat.Factory3;

public abstract class Defaults {

    public static final Factory3 DEFAULT_POOL = new Factory3(12);
}
