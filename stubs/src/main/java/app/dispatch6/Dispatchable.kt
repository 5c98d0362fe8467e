// Stand-in for Firebase measurement's flag reader (a shrunk interface in app.dispatch6): the flag value it stands for.
package app.dispatch6

interface Dispatchable {
    /** The flag value; readers that name it [supply] give the same value. */
    fun getFlagValue(): Any? = supply()

    fun supply(): Any? = getFlagValue()
}
