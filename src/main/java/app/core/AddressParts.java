package app.core;

/**
 * The lines an address is shown in: the whole address on one line, the street line and the line
 * under it.
 */
public final class AddressParts {
    public final int kind;
    public Object singleLine;
    public Object mainLine;
    public Object detailLine;

    public AddressParts(int kind) {
        this.kind = kind;
    }
}
