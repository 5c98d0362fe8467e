// Stand-in for RxJava's Consumer as a plain interface: takes a value.
package app.rx

interface ValueConsumer {
    fun accept(value: Any?)
}
