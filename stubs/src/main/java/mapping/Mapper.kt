// Stand-in for a config library's value mapper under a short name: maps one value to another.
package mapping

interface Mapper {
    fun map(value: Any?): Any?
}
