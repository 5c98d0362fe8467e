package tasks;

import results.ResultMap;

/**
 * Gives, when called, the response map as the request has filled it by then.
 */
public final class ResultCallable implements ej.j_2 {
    public final ResultMap response;
    public final int kind;

    public ResultCallable(ResultMap response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return response;
    }
}
