// Stand-in for a background-work library's job input/output data: a map of values; a copy takes the other's values.
package work

class JobData() {
    val values = HashMap<String, Any?>()

    constructor(other: JobData) : this() {
        values.putAll(other.values)
    }
}
