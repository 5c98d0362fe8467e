/*
 * A marker type that extends the base context and adds no members; ViewFieldExtractor casts one
 * screen through it.
 */
package app.ui3;

import screens.BaseContext;

public interface ScreenContract extends BaseContext {
}
