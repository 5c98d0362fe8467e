package payments;

/** The state a timed request is in. */
public interface RequestStatus {
}
