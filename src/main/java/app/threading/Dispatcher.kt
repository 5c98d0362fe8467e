package app.threading

/** The dispatcher the app component's background work is handed to. */
interface Dispatcher
