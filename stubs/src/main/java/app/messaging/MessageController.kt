// Stand-in for Firebase In-App Messaging's display controller: what is on display, the message and the listener told when its impression timer ends.
package app.messaging

class MessageController(@JvmField val display: MessageDisplay)

class MessageDisplay(@JvmField val message: DisplayedMessage?, @JvmField val listener: Any?)

class DisplayedMessage(@JvmField val details: MessageDetails)

class MessageDetails(@JvmField val id: Any?)
