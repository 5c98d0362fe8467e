// Stand-in for Gson's ReflectionHelper: how a constructor is named in messages, kept once worked out.
package app.reflection

import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap

object ReflectionHelper {
    @JvmField
    val shared: MutableMap<Constructor<*>, String> = ConcurrentHashMap()

    @JvmStatic
    fun describe(constructor: Constructor<*>): String = shared.getOrPut(constructor) {
        constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
            constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
    }
}
