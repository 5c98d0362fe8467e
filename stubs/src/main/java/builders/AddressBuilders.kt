// Stand-in for kotlinx-serialization's Json (shrunk name): the string format it decodes with.
package builders

class AddressBuilders(@JvmField val format: Any?)
