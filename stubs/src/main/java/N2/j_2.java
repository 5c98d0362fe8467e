// Stand-in for androidx.work's WorkGenerationalId under a shrunk name: a work spec id (a) and its generation (b).
package N2;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && a.equals(((j_2) other).a) && b == ((j_2) other).b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }
}
