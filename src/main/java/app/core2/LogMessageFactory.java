/*
 * Builds a log message only when createMessage is called, not when the factory is constructed. The
 * kind decides how subject and context are cast and which message is built. Kind 0 reports a
 * coupon whose cap currency differs from the order's, kind 1 an emitted action with the node's
 * description, and any other kind an emitted intent.
 */
package app.core2;

import logging.LogMessage;
import logging.LogProvider;
import store.ActionSource;
import store.IntentSource;
import app.model2.Coupon;
import app.dispatch8.BaseNode;
import intent.Intent;
import commonutil.TextUtils2;
import payments.CurrencyCode;

public final class LogMessageFactory implements LogProvider
{
    public final int kind;
    public final Object subject;
    public final Object context;


    public LogMessageFactory(int kind, Object subject, Object context)
    {
        this.kind = kind;
        this.subject = subject;
        this.context = context;
    }


    @Override
    public final LogMessage createMessage()
    {
        switch (this.kind)
        {
            case 0:
            {
                Coupon coupon = (Coupon)this.subject;
                CurrencyCode orderCurrency = (CurrencyCode)this.context;

                // Reads coupon.appliedAmount.currency, so kind 0 needs a coupon that has a cap;
                // applyCoupon creates it only after checking for one.
                return new LogMessage
                (
                        "Coupon {} cap currency {} differs from order currency {}",
                        new Object[] { coupon.name, coupon.appliedAmount.currency, orderCurrency }
                );
            }

            case 1:
            {
                BaseNode node = (BaseNode)this.subject;
                ActionSource source = (ActionSource)this.context;

                return new LogMessage
                (
                        "Emit action: {}{}\n{}",
                        new Object[] { source, "", node.describe() }
                );
            }

            default:
            {
                Intent intent = (Intent)this.subject;
                IntentSource source = (IntentSource)this.context;
                // Anonymous classes have an empty simple name, so the intent's toString is used
                // whenever TextUtils2.hasText rejects the simple name.
                String simpleName = intent.getClass().getSimpleName();

                return new LogMessage
                (
                        "Emit intent: {}{}\n{}",
                        new Object[] { source, "", !TextUtils2.hasText(simpleName) ? intent.toString() : simpleName }
                );
            }
        }
    }
}
