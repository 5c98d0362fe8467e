package app.input;

/**
 * Maps a screen's answer, chosen by kind. Kind 29 (the profile deletion screen's answer) gives
 * whether the driver confirmed: true only for a Boolean true.
 */
public final class InputFunction implements ej.h_2 {
    public final int kind;

    public InputFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return Boolean.TRUE.equals(answer);
    }
}
