/*
 * Holds a shared NullOutputStream of kind 0 and an always-true flag.
 */
package commonutil;

public abstract class Constants {
    public static final NullOutputStream NULL_STREAM = new NullOutputStream(0);
    public static final boolean ENABLED = true;
}
