// Stand-in for Firebase Sessions' session event (type only).
package app.session

interface SessionEvent
