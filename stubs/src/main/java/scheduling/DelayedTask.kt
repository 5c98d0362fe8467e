// Stand-in for kotlinx-coroutines' handler-posted resume (shrunk name): the work a HandlerScheduler posts.
package scheduling

class DelayedTask(private val block: Runnable) : Runnable {
    override fun run() = block.run()
}
