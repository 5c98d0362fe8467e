package binding

import android.view.View
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * An element the driver can press: clicks on its view are sent while it is enabled.
 */
open class ActionElement(binding: ScreenBinding, lookup: (Any) -> Any?) : ViewElement(binding, lookup) {
    @JvmField
    val clicks: PublishSubject<Any> = PublishSubject.create()

    override fun render() {
        super.render()
        (view() as? View)?.setOnClickListener { if (enabledState.get()) clicks.onNext(Unit) }
    }
}
