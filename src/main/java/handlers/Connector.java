package handlers;

/**
 * A permission answer callback by kind: 9 takes the call-phone permission's status after the
 * emergency number was entered; the dialer checks the permission again when it calls, so the
 * answer is only logged.
 */
public final class Connector implements ej.f_2 {
    public final int kind;

    public Connector(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object status) {
        switch (kind) {
            case 9:
                logging.Logger2.forClass(Connector.class).debug("Call permission status: {}", status);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
