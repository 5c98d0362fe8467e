// Stand-in for a list transform (an RxJava Function over a list): gives the transformed list.
package app.common

interface ListTransformer {
    fun apply(value: Any?): Any?
}
