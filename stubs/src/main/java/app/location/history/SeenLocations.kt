// Stand-in for the set of coordinates seen mocked.
package app.location.history

class SeenLocations {
    private val seen = HashSet<Pair<Double, Double>>()

    fun add(point: Pair<Double, Double>): Boolean = seen.add(point)

    fun contains(point: Pair<Double, Double>): Boolean = seen.contains(point)
}
