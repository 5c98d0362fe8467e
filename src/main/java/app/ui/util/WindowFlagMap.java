/*
 * Holds one static table, built once at class load from nine Integer pairs passed to P_2.g.
 */
package app.ui.util;

import kotlin.Pair;
import kotlin.collections.P_2;

public abstract class WindowFlagMap {

    /**
     * The keys are the powers of two from 1 to 256; the field is typed as Object, so readers must
     * cast it.
     */
    public final static Object windowFlagMap = P_2.g(new Pair[] {
        new Pair<Integer, Integer>(1, 1),
        new Pair<Integer, Integer>(2, 3),
        new Pair<Integer, Integer>(4, 2),
        new Pair<Integer, Integer>(8, 8194),
        new Pair<Integer, Integer>(16, 33),
        new Pair<Integer, Integer>(32, 4096),
        new Pair<Integer, Integer>(64, 16384),
        new Pair<Integer, Integer>(128, 8192),
        new Pair<Integer, Integer>(256, 524288)
    });
}
