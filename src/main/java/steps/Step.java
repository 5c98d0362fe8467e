package steps;

/**
 * One named step of the app's startup.
 */
public abstract class Step {
    public abstract String getStepName();

    @Override
    public String toString() {
        return getStepName();
    }
}
