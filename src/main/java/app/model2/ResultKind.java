package app.model2;

/**
 * The kind of a result event; result handlers are registered per kind.
 */
public interface ResultKind {
}
