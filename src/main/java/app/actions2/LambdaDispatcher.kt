package app.actions2

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch6.ScopeReadObserver
import cardscan.PendingAction
import chips.ImageTextChipItem
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.lanviren.taxi.driver.widget.SlideToActionView
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import keytypes.KeyTypeItem
import kotlin.collections.H_2
import records.RecordedValues
import results.SenderInput
import schema.SchemaBuilder
import schema.SchemaTable
import schemaimpl.SchemaKeyTable
import schemaimpl.SingletonSchemaSource
import sheet.SheetArgs
import tasks.TaskCallback
import tasks.TaskHandle
import util.LazyValue

/** A single [Function1] whose body is selected by [kind]; [target] is the captured receiver. */
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 6, so invoke only completes the given handle; the callback argument is not
     * stored.
     */
    constructor(handle: TaskHandle, callback: TaskCallback) : this(handle, 6)

    /**
     * Each branch casts target and p1 to the types that kind expects, so a kind paired with the
     * wrong target or argument type throws ClassCastException; the value-less branches return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val that = target as ScopeReadObserver
            // Recording runs under the observer's lock, so creating the scope's value set and
            // registering it in scopeToValues happen as one step for other code holding the same
            // lock.
            synchronized(that.lock) {
                run {
                    // Both non-null assertions require that a map and scope are currently active,
                    // otherwise invoke throws NullPointerException.
                    val work = that.currentMap!! as ScopeReadMap
                    val key = work.currentScope!!
                    val workSpec = work.currentToken
                    // The first read in a scope creates a RecordedValues, caches it as
                    // currentScopeReads and stores it in scopeToValues under the scope; later
                    // reads in the same scope reuse that set.
                    val compositeListener = work.currentScopeReads ?: RecordedValues().also {
                        work.currentScopeReads = it
                        work.scopeToValues.set(key, it)
                    }
                    work.recordRead(p1, workSpec, key, compositeListener)
                }
            }
            Unit
        }

        1 -> SlideToActionView.onSlideProgress(target as SlideToActionView, p1 as Float)

        2 -> {
            val it = p1
            // Identity comparison stops a collection that contains itself from recursing while
            // rendered: such an element prints as "(this Collection)", any other element uses
            // toString.
            if (it === target) "(this Collection)" else it.toString()
        }

        3 -> {
            val it = p1 as Map.Entry<*, *>
            // Renders an entry as key=value, replacing a self-reference on either side; an entry
            // whose value is the map itself gives "k=(this Map)".
            buildString {
                append(if (it.key === target) "(this Map)" else it.key)
                append('=')
                append(if (it.value === target) "(this Map)" else it.value)
            }
        }

        4 -> {
            val args = p1 as SheetArgs
            // Intent from the bank-account activity to the lite sheet activity, carrying the sheet
            // args under that extra key with transitions suppressed.
            Intent(target as CollectBankAccountActivity, FinancialConnectionsSheetLiteActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("DordeVikSheetActivityArgs", args)
            }
        }

        5 -> {
            val transactionAdapter = target as TransactionsActivity
            val clickedChip = p1 as ImageTextChip
            // Reading the lazy delegate's value forces the list view to be created if it was not
            // already.
            val recyclerView = (transactionAdapter.transactionsListDelegate as LazyValue).value as RecyclerView
            val item = ImageTextChipItem(clickedChip)
            clickedChip.imageView
            clickedChip.textView
            item
        }

        6 -> {
            val args = target as TaskHandle

            args.complete(null)
            Unit
        }

        7 -> {
            // A null PendingIntent passes this nullable cast but fails at intent!! inside the try,
            // so it is logged rather than thrown.
            val intent = p1 as PendingIntent?
            target as AuthActivity

            try {
                val launcher = target.intentSenderLauncher
                launcher.launch(SenderInput(intent!!.intentSender, null, 0, 0))
            } catch (e: Exception) {
                target.logger.error(
                    "Launching the PendingIntent for select phone number failed",
                    e,
                )
            }
            Unit
        }

        8 -> {
            (target as SchemaTable).run {
                val column = p1 as Int

                // Column indexes both lists, so it must be in range for each; column 0 yields
                // "<header 0>: <cell 0 display name>".
                phoneNumberHeadersList[column] + ": " + phoneNumberCellsList[column].displayName()
            }
        }

        9 -> {
            target as PaymentAuthWebViewActivity

            // Back first walks the web view's history; only when there is none does it fall
            // through to y().
            if (target.A().d.canGoBack()) {
                target.A().d.goBack()
            } else {
                target.y()
            }
            Unit
        }

        10 -> {
            val reg = p1 as SchemaBuilder
            target as SingletonSchemaSource

            reg.annotations = target.annotationList as H_2
            Unit
        }

        11 -> {
            (target as SchemaKeyTable).run {
                val column = p1 as Int

                keyDetailHeadersList[column] + ": " + keyDetailCell(column).displayName()
            }
        }

        12 -> {
            val input = p1 as EditText
            // Cases 12 to 14 each install target on the given EditText as a touch listener,
            // transformation method or focus listener.
            input.setOnTouchListener(target as View.OnTouchListener)
            Unit
        }

        13 -> {
            val input = p1 as EditText
            input.transformationMethod = target as TransformationMethod
            Unit
        }

        14 -> {
            val input = p1 as EditText
            input.onFocusChangeListener = target as View.OnFocusChangeListener
            Unit
        }

        15 -> {
            val color = p1 as Int
            val cornersRadius = target as FloatArray

            // GradientDrawable reads cornerRadii as x,y radius pairs for the four corners, so the
            // array needs at least eight values.
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadii = cornersRadius
            }
        }

        16 -> {
            val txt = p1 as TextView
            target as PixDetailsActivity

            KeyTypeItem(
                txt,
                (target.keyTypeListViewDelegate as LazyValue).value as RecyclerView,
            )
        }

        else -> {
            (target as PendingAction).run {
                // Every kind outside 0 to 16, negatives included, lands here and runs the
                // PendingAction.
                invoke()
            }
            Unit
        }
    }
}
