package model

/** A message waiting to be sent, with its payload. */
class PendingMessage(@JvmField val payload: Any?)
