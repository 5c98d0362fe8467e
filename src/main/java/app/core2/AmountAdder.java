/*
 * Consumer that adds its fixed amount to a Counters object passed in: kind 0 adds it to total, and
 * any other kind adds it to amount. A value that is not a Counters fails the cast with
 * ClassCastException.
 */
package app.core2;

import app.model2.Counters;

import java.util.function.Consumer;

public final class AmountAdder implements Consumer
{
    public final int kind;
    public final long amount;


    public AmountAdder(int kind, long amount)
    {
        this.kind = kind;
        this.amount = amount;
    }


    @Override
    public final void accept(Object value)
    {
        int kind = this.kind;
        Counters counters = (Counters)value;
        switch (kind)
        {
            case 0:
                counters.total += this.amount;
                return;
            default:
                counters.amount += this.amount;
        }
    }
}
