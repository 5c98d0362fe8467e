package app.session

/**
 * Keeps the flow sessions that are under way, each once.
 */
class SessionRepository {
    @JvmField val sessions: MutableList<FlowSession> = ArrayList()

    fun save(session: FlowSession) {
        if (session !in sessions) sessions.add(session)
    }

    fun remove(session: FlowSession) {
        sessions.remove(session)
    }
}
