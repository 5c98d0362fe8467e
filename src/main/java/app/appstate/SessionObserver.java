package app.appstate;

import app.scope.ScopeContext;

/**
 * Told when a session scope starts and when it stops.
 */
public interface SessionObserver
{
    void onStart(ScopeContext scopeContext);

    void onStop(ScopeContext scopeContext);
}
