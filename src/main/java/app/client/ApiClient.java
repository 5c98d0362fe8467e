package app.client;

/**
 * The client a flow step reaches the back end with.
 */
public class ApiClient {
}
