// Stand-in for kotlinx-coroutines' Flow under this package's name: the real type.
package app.flow

typealias DataStream = kotlinx.coroutines.flow.Flow<Any?>
