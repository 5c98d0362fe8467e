package app.functions;

import app.model2.TransferStatus;

/**
 * A function by kind: 16 turns the server's answer to a transfer into its status (a refusal,
 * payments.ApiError, is FAILED; any other answer means the transfer went through).
 */
public final class IndexedFunction implements ej.h_2 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 16:
                if (value instanceof TransferStatus) {
                    return value;
                }
                return value instanceof payments.ApiError ? TransferStatus.FAILED : TransferStatus.SUCCESS;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
