// Stand-in for javax.inject's Provider: hands out an instance each time it is asked.
package app2

interface Provider3 : vi.f_2<Any?> {
    override fun get(): Any?
}
