/*
 * Continuations bound to a RetryingRequest and an AccountListener. Kind 0 and every kind other
 * than 1 hand an AccountInfo's id and key to the owner's onAccount together with the listener.
 * Kind 1 runs a SwitchTask for a CardData through the owner's retry helper, keyed by the key of
 * the card's target.
 */
package app.core;

import app.model2.AccountInfo;

import cards.CardData;

import dispatch.SwitchTask;

import ej.h_2;

import keys.Keyed;

import listeners.AccountListener;

import retry.Retry;

import widget.BaseHolder;

public final class PaymentMapper implements h_2 {
    public final int kind;
    public final RetryingRequest owner;
    public final AccountListener reader;

    public PaymentMapper(RetryingRequest requestErrorHandler, AccountListener listener, int i) {
        this.kind = i;
        this.owner = requestErrorHandler;
        this.reader = listener;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AccountInfo pgfResponse = (AccountInfo) obj;
                RetryingRequest requestErrorHandler = this.owner;
                requestErrorHandler.getClass();
                return requestErrorHandler.onAccount(pgfResponse.id, pgfResponse.key, this.reader);
            case 1:
                BaseHolder cardData = (CardData) obj;
                RetryingRequest requestErrorHandler2 = this.owner;
                // The card goes both inside the SwitchTask and as the third argument to run; the
                // retry key comes from cardData.getTarget(), which must be a Keyed.
                return ((Retry) requestErrorHandler2.retry).run(((Keyed) cardData.getTarget()).key, new SwitchTask(requestErrorHandler2, cardData, this.reader, 3), cardData);
            default:
                AccountInfo pgfResponse2 = (AccountInfo) obj;
                RetryingRequest requestErrorHandler3 = this.owner;
                requestErrorHandler3.getClass();
                return requestErrorHandler3.onAccount(pgfResponse2.id, pgfResponse2.key, this.reader);
        }
    }
}
