package functions;

import app.dispatch8.BaseNode;

import java.util.Optional;

/**
 * Kind 22: what a payment step's screen closed with (empty when it gave nothing). Kind 20: whether
 * a step's result is there.
 */
public final class MessageMapper implements ej.h_2 {
    public final int kind;

    public MessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 22) {
            return Optional.ofNullable(((BaseNode) value).result);
        }
        return ((Optional) value).isPresent();
    }
}
