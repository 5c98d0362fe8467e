// Stand-in for a Compose snapshot record: the revision it was taken at and a counter moved along with it.
package app.tracking

class RevisionTracker(@JvmField var revision: Int) {
    @JvmField
    val counter = Counter()

    class Counter {
        private var value = 0
        fun current(): Int = value
        fun update(next: Int) {
            value = next
        }
    }
}
