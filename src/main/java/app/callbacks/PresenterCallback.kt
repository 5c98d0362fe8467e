package app.callbacks

import app.base.BaseController
import app.daterange.ProfileState
import app.dispatch8.Presenter
import common.BaseEvent
import java.io.IOException
import java.io.UncheckedIOException
import java.util.function.Consumer

/**
 * A callback on a screen, by kind: 10 shows the date just picked in the date picker, as the
 * screen's date format writes it (target is the screen's controller); 12 hands a navigation
 * event to the presenter that navigates for the screen (target is the event); 27 hides the
 * recipient search's progress once its results are in (target is the search's presenter); 4 has the
 * location checker turn on what location needs once the driver chose to in the turn-on-location
 * dialog (target is the screen).
 */
class PresenterCallback(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?>, ej.f_2 {
    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val controller = target as BaseController
                val date = value as Long
                (controller.state as ProfileState).datePicker.setDisplayText(
                    controller.actionContext.getDateFormats().dateFormat.format(date)
                )
            }
            4 -> (target as app.presenter.LocationPermissionPresenter).featureHelper.refresh(true)
            27 -> (target as Presenter).postCommandWithData(app.commands.ContactSearchEvent.SHOW_PROGRESS, false)
            12 -> try {
                (value as Presenter).handleEvent(target as BaseEvent)
            } catch (e: IOException) {
                throw UncheckedIOException(e)
            }
        }
    }
}
