/*
 * A plain mutable holder pairing a name with a raw HashMap of values, with no behaviour of its
 * own.
 */
package app.config;

import java.util.HashMap;

public final class StringMapHolder {
    public HashMap values;
    public String name;
}
