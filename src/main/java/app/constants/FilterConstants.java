/*
 * Holds two shared Factory3 instances, built with the values 15 and 16.
 */
package app.constants;

import app.chat.Factory3;

public abstract class FilterConstants {

    public static final Factory3 FIRST_FILTER = new Factory3(15);

    public static final Factory3 SECOND_FILTER = new Factory3(16);
}
