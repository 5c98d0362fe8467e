package app.dispatch2

import app.client.Client

/** Holds the root's message client for the object built over it. */
class Holder(@JvmField val client: Client)
