// Stand-in for O4.l (a play-services parcel-writer helper under a shrunk name); callers only touch its instance a.
package O4;

public final class l {
    public static final l a = new l();

    private l() {
    }
}
