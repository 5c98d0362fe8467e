package store;

/**
 * Where an emitted action comes from; logged with the action.
 */
public interface ActionSource {
}
