package proto

/**
 * Asks the server to open a chat.
 */
class OpenRequest(@JvmField val chatId: Any?)
