// Stand-in for Dagger's Provider under a short name: hands out an instance each time it is asked.
package injection

interface InstanceProvider {
    fun get(): Any?
}
