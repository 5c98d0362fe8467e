// Stand-in for Firebase's registry of pending tasks by key, each removed when its task completes.
package scheduling

class PendingTaskRegistry {
    @JvmField val pending = HashMap<String, Any?>()
}
