/*
 * A marker interface with no members beyond screen.BaseContext.
 */
package app.binding;

public interface ScreenListener extends screen.BaseContext {
}
