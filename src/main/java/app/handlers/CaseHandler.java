package app.handlers;

/**
 * Hands an answer on; kind 7 gives what the host's client answered to the callback (third).
 */
public final class CaseHandler implements ej.f_2 {
    public final int kind;
    public final Object host;
    public final Object callback;

    public CaseHandler(int kind, Object host, Object callback) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
            default:
                ((ej.f_2) callback).accept(value);
        }
    }
}
