// Stand-in for kotlinx-coroutines' ChannelResult.Failed (under app.channels): a receive that gave no element, with the close cause if any.
package app.channels

class FailedResult(@JvmField val cause: Throwable?)
