// Stand-in for the Stripe payment launcher's result coroutine body: hands the result (kind 8 a confirmation, 7 an authentication) to the view model.
package app.flow.compose

import launcher.LauncherViewModel

class CallbackCoroutine(
    @JvmField val result: Any?,
    @JvmField val viewModel: LauncherViewModel,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.onResult(result)
        return Unit
    }
}
