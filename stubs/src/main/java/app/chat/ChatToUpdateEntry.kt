// Stand-in for a library's keyed entry under a shrunk name: the value it holds.
package app.chat

class ChatToUpdateEntry(@JvmField val value: Any?)
