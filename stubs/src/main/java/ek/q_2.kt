// Stand-in for kotlinx.coroutines' ChildHandle under its shrunk name: the handle a child job holds on its parent.
package ek

class q_2(@JvmField val parent: j0_2?)
