package app.remote;

/**
 * A model as the server sends it, turned into the app's model by toModel.
 */
public interface RemoteModel {
    Object toModel();
}
