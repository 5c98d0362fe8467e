// Stand-ins for RxJava's Consumer and Function under short names.
package functional

interface Receiver {
    fun accept(t: Any?)
}

interface Transform {
    fun apply(t: Any?): Any?
}
