package app.onboarding;

/**
 * How an onboarding step's screen opens: editing when the driver goes over a registration that is
 * already complete.
 */
public final class StepConfig {
    public final boolean editing;

    public StepConfig(boolean editing) {
        this.editing = editing;
    }
}
