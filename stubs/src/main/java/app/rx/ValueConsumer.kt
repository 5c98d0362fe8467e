// Stand-in for RxJava's Consumer as a plain interface: takes a value.
package app.rx

interface ValueConsumer : ej.f_2 {
    override fun accept(value: Any?)
}
