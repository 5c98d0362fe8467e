// Stand-in for bj.o_2 (RxJava's Observer under its shrunk name): a real RxJava 3 Observer of any value.
package bj;

public interface o_2 extends io.reactivex.rxjava3.core.Observer<Object> {
}
