// Stand-in for Gson's JsonIOException as built by its constructors: a message (the int and byte are the default-argument mask and marker).
package app.errors

class ConstructionException(message: String, mask: Int, marker: Byte) : RuntimeException(message)
