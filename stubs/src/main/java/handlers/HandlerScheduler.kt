// Stand-in for kotlinx-coroutines' HandlerContext (shrunk name): the handler it posts to.
package handlers

import android.os.Handler

class HandlerScheduler(@JvmField val handler: Handler)
