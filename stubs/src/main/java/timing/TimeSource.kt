// Stand-in for a clock interface under a short package: the current time in ms.
package timing

interface TimeSource {
    fun now(): Long
}
