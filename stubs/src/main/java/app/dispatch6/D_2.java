// Stand-in for app.dispatch6.D_2 (RxJava's always-true predicate under a shrunk name, also named e5.D_2): every value passes.
package app.dispatch6;

public final class D_2 extends e5.D_2 {
}
