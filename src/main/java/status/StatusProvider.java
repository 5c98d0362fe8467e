package status;

/** Hands out the driver's status. */
public interface StatusProvider {
}
