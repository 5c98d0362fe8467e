// Stand-in for timing.Clock (androidx.collection's internal Lock under a shrunk name): the object an LruCache synchronizes on.
package timing

class Clock
