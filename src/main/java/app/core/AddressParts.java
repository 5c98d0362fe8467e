package app.core;

/**
 * The lines an address is shown in: the whole address on one line, the street line and the line
 * under it.
 */
public final class AddressParts extends CardStore {
    public final int kind;
    /** The app component's card requests: their handler and the HTTP stack they go over. */
    public Object requestHandler;
    public Object http;
    /** The logger (a logging Logger2) the payment account loads report an empty answer to. */
    public Object logger;
    public Object singleLine;
    public Object mainLine;
    public Object detailLine;

    public AddressParts(int kind) {
        this.kind = kind;
    }

    public AddressParts(Object requestHandler, Object http) {
        this(0);
        this.requestHandler = requestHandler;
        this.http = http;
    }
}
