// Stand-in for Firebase measurement's flag reader (a shrunk interface in app.dispatch6): the flag value it stands for.
package app.dispatch6

interface Dispatchable {
    fun getFlagValue(): Any?
}
