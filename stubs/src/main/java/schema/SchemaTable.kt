// Stand-in for a table of phone numbers described column by column: the header of each column and the cell shown under it; SchemaBuilder collects a descriptor's annotations.
package schema

/** A cell that shows itself as text. */
fun interface SchemaCell {
    fun displayName(): String
}

class SchemaTable(@JvmField val phoneNumberHeadersList: List<String>, @JvmField val phoneNumberCellsList: List<SchemaCell>)

class SchemaBuilder {
    @JvmField
    var annotations: List<Any?> = emptyList()
}
