package app.driver.actions

import java.util.function.Consumer

/**
 * A value waiting to be handed to its consumer.
 */
class ActionHolder(val consumer: Consumer<Any?>, val value: Any?)
