// Stand-ins for RxJava's Predicate and Function under the reactive package's names.
package reactive

interface ValuePredicate<T> {
    fun test(value: T): Boolean
}

interface ValueMapper<T, R> {
    fun apply(value: T): R
}
