// Stand-in for h0.a_2 (merged library lambdas under a shrunk name, chosen by kind): kind 4 is a Json builder action that ignores unknown keys.
package h0

class a_2(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> (p1 as uk.h_2).a = true
        }
    }
}
