package model;

import payments.ChatId;

/**
 * The parameters of a chat history request as they are sent.
 */
public final class RequestParams {
    public ChatId chatId;
    public Integer offset;
    public Integer limit;
    public Long after;
    public Long before;
}
