/*
 * Base for request steps: each one returns a deferred from run and reports its simple class name
 * as its step name.
 */
package app.request2;

import steps.Step;

public abstract class RequestStep extends Step {
    public abstract streams.Deferred run(Object payload);

    @Override
    public String getStepName() {
        return getClass().getSimpleName();
    }
}
