// Stand-in for Kotlin's compiled lambda base under its shrunk name (r_2): a block with no arguments.
package kotlin.jvm.internal;

public interface r_2 extends kotlin.jvm.functions.Function0<Object> {
}
