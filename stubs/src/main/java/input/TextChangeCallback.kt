// Stand-in for the Stripe SDK's text-change callback (shrunk name): told each new text.
package input

fun interface TextChangeCallback {
    fun onTextChanged(text: String)
}
