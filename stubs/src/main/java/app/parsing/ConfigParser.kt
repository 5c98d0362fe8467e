// Stand-in for a library's value parser (shrunk interface): turns a stored value into its config.
package app.parsing

interface ConfigParser {
    fun parse(value: Any?): Any?
}
