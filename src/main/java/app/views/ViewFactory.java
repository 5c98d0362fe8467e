package app.views;

/**
 * Which views a controller's screens are built with (the onboarding's are kind 21).
 */
public final class ViewFactory {
    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }
}
