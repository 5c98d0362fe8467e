// Stand-in for a dependency-injection provider: the same type as vi.c_2 (Provider), of any instance.
package ui

typealias ComponentProvider = vi.c_2<*>
