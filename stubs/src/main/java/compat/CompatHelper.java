// Stand-in for the androidx compat helper that FlexibleDelegate kind 12 holds below API 28; kind is the index its caller passes.
package compat;

public final class CompatHelper {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }
}
