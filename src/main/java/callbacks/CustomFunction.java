package callbacks;

/**
 * What a sign-in screen runs on the back key; kind 9, the company pick: nothing, as the driver
 * must pick a company (or log out) to leave it.
 */
public final class CustomFunction implements Runnable {
    public final int kind;

    public CustomFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                break;
        }
    }
}
