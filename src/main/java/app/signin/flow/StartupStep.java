/*
 * Step with no behavior beyond its name, chosen by variant: 0 reports "ViewStartStep", and any
 * other value, negative included, reports "BusinessReadyStep".
 */
package app.signin.flow;

import steps.Step;

public final class StartupStep extends Step {
    public final int variant;

    public StartupStep(final int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final String getStepName() {
        switch (this.variant) {
            default: {
                return "BusinessReadyStep";
            }
            case 0: {
                return "ViewStartStep";
            }
        }
    }
}
