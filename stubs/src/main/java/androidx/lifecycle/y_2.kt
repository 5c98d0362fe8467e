// Stand-in for androidx.lifecycle's LifecycleOwner under its shrunk name: the LifecycleOwner stand-in.
package androidx.lifecycle

typealias y_2 = LifecycleOwner
