// Stand-in for V6.b_2 (generated factories merged by kind under a shrunk name): builds the kind's value from the three provided dependencies.
package V6;

public final class b_2 implements Fj.a_2 {
    public final Fj.a_2 first;
    public final Fj.a_2 second;
    public final X6.f_2 third;
    public final int kind;

    public b_2(Fj.a_2 first, Fj.a_2 second, X6.f_2 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The value of this kind, built from the three dependencies. */
    public static final class Built {
        public final int kind;
        public final Object first;
        public final Object second;
        public final Object third;

        Built(int kind, Object first, Object second, Object third) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    @Override
    public Object get() {
        return new Built(kind, first.get(), second.get(), third.get());
    }
}
