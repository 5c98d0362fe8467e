package requests

import payments.ChatId

/**
 * A request for one page of a chat's history: from [offset], at most [limit] messages, between
 * [after] and [before] when they are set.
 */
class RequestData(
    @JvmField val chatId: ChatId?,
    @JvmField val offset: Int?,
    @JvmField val limit: Int?,
    @JvmField val after: Long?,
    @JvmField val before: Long?,
)
