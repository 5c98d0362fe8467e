package transport;

/**
 * A connection to the server that answers requests: send gives a Single of the reply to request.
 */
public interface RequestChannel {
    bj.t_2 send(Object request);
}
