// Stand-in for a table of key details, column by column, and a descriptor source for a single object with its annotations.
package schemaimpl

import schema.SchemaCell

class SchemaKeyTable(@JvmField val keyDetailHeadersList: List<String>, private val cells: List<SchemaCell>) {
    fun keyDetailCell(column: Int): SchemaCell = cells[column]
}

class SingletonSchemaSource(@JvmField val annotationList: List<Any?>)
