// Stand-in for a tracing library's hook under a short name: a label for traces, a reset, and a value converter.
package trace

interface TraceHook {
    fun getLabel(): String?

    fun reset()

    fun convert(value: Any?): Any?
}
