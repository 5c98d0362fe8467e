// Stand-in for app.dispatch6.F0_2 (Firebase measurement's consent status under a shrunk name), with the constant callers name and its char code.
package app.dispatch6;

public enum F0_2 {
    UNINITIALIZED('-');

    public final char code;

    F0_2(char code) {
        this.code = code;
    }
}
