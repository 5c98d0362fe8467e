package Ca;

import prompt.PromptRequest;

/**
 * Kind 4: the driver accepted the prompt, so its request is handled and not shown again.
 */
public final class h_2 implements ej.a_2 {
    public final int kind;
    public final Object owner;
    public final PromptRequest request;

    public h_2(int kind, Object owner, PromptRequest request) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind == 4) {
            request.handled = true;
        }
    }
}
