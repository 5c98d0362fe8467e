package app.screen;

import app.dispatch8.DispatchTarget;
import app.state.BaseContext;

/**
 * Combines BaseContext and DispatchTarget without adding members of its own.
 */
public interface ScreenContract extends BaseContext, DispatchTarget {
}
