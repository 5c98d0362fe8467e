package app.signin.flow;

import app.dispatch8.NodeFactory;
import app.onboarding.OnboardingController;

/**
 * A sign-in step that shows a progress screen with its info text while it runs (StepSupplier kind
 * 4 builds the screen and keeps it in node, so that pausing can close it).
 */
public final class ProgressStep extends SignInStep {
    public final String info;
    public NodeFactory node;

    public ProgressStep(final OnboardingController parent, final String info) {
        super(parent);
        this.info = info;
    }

    @Override
    public final String getStepName() {
        return "ProgressStep";
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.node != null) {
            this.node.close();
            this.node = null;
        }
    }
}
