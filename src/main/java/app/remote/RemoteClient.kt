package app.remote

/** The client of the app's remote data. */
class RemoteClient
