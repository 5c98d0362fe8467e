package payments;

/**
 * The body of a service request: the name of the value it asks for.
 */
public final class ServiceRequest {
    public String value;
}
