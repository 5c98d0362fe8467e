package app.request;

/**
 * What a flow is resumed with.
 */
public class FlowRequest {
}
