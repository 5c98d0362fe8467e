// Stand-in for Ch.v_2 (Kotlin's Function0 under a shrunk name): a supplier called with no argument.
package Ch;

public interface v_2 extends kotlin.jvm.functions.Function0<Object> {
}
