package app.tasks;

import payments.ChatId;

/**
 * Runs the account step for an id; the single answers the Optional result.
 */
public interface AccountTask {
    bj.t_2 run(ChatId id);
}
