// Stand-in for Bj.o_2 (RxJava's Subject under its shrunk name): an Observable that is also the Observer its values come in through.
package Bj;

public abstract class o_2 extends bj.m_2 implements bj.o_2 {
}
