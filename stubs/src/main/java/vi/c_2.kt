// Stand-in for the dependency-injection library's Provider under its shrunk name: hands out an instance when asked.
package vi

interface c_2<T> {
    fun get(): T
}
