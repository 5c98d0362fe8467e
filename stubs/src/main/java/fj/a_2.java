// Stand-in for fj.a_2 (the subscription handle RxJava's Completable subscribe() returns, under its shrunk name): a Disposable.
package fj;

public interface a_2 extends cj.c_2 {
}
