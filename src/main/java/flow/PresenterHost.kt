package flow

import logging.Logger2
import navigation.Transition

/**
 * What a flow's presenters share: the logger their view calls are traced to and the transition
 * their screens open with.
 */
class PresenterHost(val logger: Logger2, val transition: Transition)
