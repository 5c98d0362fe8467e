// Stand-in for kotlinx.coroutines' Job under its shrunk name: the real kotlinx-coroutines type.
package ek

typealias j0_2 = kotlinx.coroutines.Job
