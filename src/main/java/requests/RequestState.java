package requests;

/**
 * State of a request: the failure it ended with, if any.
 */
public class RequestState {
    public Throwable failure;
}
