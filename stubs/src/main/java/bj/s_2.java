// Stand-in for bj.s_2 (RxJava's Scheduler under its shrunk name): a real RxJava 3 Scheduler.
package bj;

public abstract class s_2 extends io.reactivex.rxjava3.core.Scheduler {
}
