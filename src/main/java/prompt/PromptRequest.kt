package prompt

/**
 * A prompt to put before the driver; handled once answered, so it is not shown again.
 */
class PromptRequest {
    @JvmField
    var handled = false
}
