package billing;

/**
 * Pays through the device's wallet: the runner of its payment sessions and the set of payment
 * methods that are on.
 */
public final class PayClient {
    public final Object taskRunner;
    public final Object enabledMethods;

    public PayClient(Object taskRunner, Object enabledMethods) {
        this.taskRunner = taskRunner;
        this.enabledMethods = enabledMethods;
    }
}
