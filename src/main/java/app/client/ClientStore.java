package app.client;

/**
 * Where a flow step keeps its clients.
 */
public class ClientStore {
}
