// Stand-in for Kotlin's function-reference object under a short package: calls the named no-argument method of its receiver.
package functionrefs

class ActivityFunctionReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        var type: Class<*>? = receiver.javaClass
        while (type != null) {
            val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }
            if (method != null) {
                method.isAccessible = true
                method.invoke(receiver)
                return
            }
            type = type.superclass
        }
        throw NoSuchMethodException("${owner.name}.$signature")
    }
}
