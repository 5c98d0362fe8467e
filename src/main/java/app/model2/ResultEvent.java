package app.model2;

/**
 * A result that arrives from the server, tagged with its kind.
 */
public class ResultEvent {
    public final ResultKind kind;

    public ResultEvent(ResultKind kind) {
        this.kind = kind;
    }
}
