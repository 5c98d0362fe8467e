package app.factories

import app.di.Provider3
import app.session.SessionRepository

/**
 * Builds a new SessionRepository on each get().
 */
class SessionRepositoryFactory : Provider3 {
    override fun get(): Any = SessionRepository()
}
