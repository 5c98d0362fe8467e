package com.lanviren.taxi.driver.widget

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import ui.spinner.SelectionAdapter

/**
 * A field that picks any number of items: it shows the selected items' labels, or the hint while
 * none is selected, and a click opens a multi-choice list whose confirmed selection goes to the
 * listener.
 */
class MultiSpinner(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun interface OnSelectedListener {
        fun onSelected(selected: List<Any?>)
    }

    var selectionAdapter: SelectionAdapter<*>? = null
    var hintText: String? = null
    var hintColor: Int = 0

    private var listener: OnSelectedListener? = null
    private val textColor = currentTextColor

    init {
        setOnClickListener { showChoices() }
    }

    fun setSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

    /** Shows the selected items' labels, comma separated. */
    fun refreshSelection() {
        val adapter = selectionAdapter ?: return
        val labels = adapter.labels()
        text = labels.filterIndexed { i, _ -> adapter.selected[i] }.joinToString(", ")
        setTextColor(textColor)
    }

    /** While nothing is selected, the hint shows in its own colour. */
    fun refreshHint() {
        val adapter = selectionAdapter
        if (adapter == null || adapter.selected.none { it }) {
            text = hintText
            setTextColor(hintColor)
        }
    }

    private fun showChoices() {
        val adapter = selectionAdapter ?: return
        val checked = adapter.selected.copyOf()
        AlertDialog.Builder(context)
            .setMultiChoiceItems(adapter.labels(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                checked.copyInto(adapter.selected)
                refreshSelection()
                refreshHint()
                listener?.onSelected(adapter.selectedItems())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
