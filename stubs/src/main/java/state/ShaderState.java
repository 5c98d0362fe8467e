// Stand-in for Compose's derived snapshot state: value is what the producer makes, made on first read and kept.
package state;

import kotlin.jvm.functions.Function0;

public final class ShaderState {
    public final Function0<?> producer;
    public final Object policy;
    private boolean made;
    private Object value;

    public ShaderState(Function0<?> producer, Object policy) {
        this.producer = producer;
        this.policy = policy;
    }

    public Object getValue() {
        if (!made) {
            value = producer.invoke();
            made = true;
        }
        return value;
    }
}
