// Stand-in for androidx.lifecycle's viewModelScope: a coroutine scope kept in the model's tags, cancelled when the model is cleared.
package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewModelScope : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Unconfined

    override fun close() {
        coroutineContext.cancel()
    }

    companion object {
        const val KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"
    }
}
