// Stand-in for a settings list under this package's name: its entries, names and values alternating.
package app.wrapper

class Settings2(@JvmField val entries: List<String?>)
