// Stand-in for kotlinx.coroutines' ThreadContextElement under its shrunk name: the real kotlinx-coroutines type.
package ek

typealias F0_2 = kotlinx.coroutines.ThreadContextElement<*>
