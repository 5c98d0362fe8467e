/*
 * Consumer that, on each call, adds a stored fraction and amount to the Counters held in its
 * Optional target. It uses the accepted value only to cast it to Counters. Kind 0 updates
 * amountFraction and amount, and any other kind updates totalFraction and total.
 */
package app.core2;

import app.model2.Counters;

import java.util.Optional;
import java.util.function.Consumer;

public final class CounterUpdater implements Consumer
{
    public final int kind;
    public final Optional target;
    public final float fraction;
    public final long amount;


    public CounterUpdater(Optional target, float fraction, long amount, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.fraction = fraction;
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
            {
                Optional opt = this.target;
                // Optional.get throws NoSuchElementException when the target is empty, so no field
                // is changed in that case.
                Counters c1 = (Counters)opt.get();
                c1.amountFraction += fraction;
                Counters c2 = (Counters)opt.get();
                c2.amount += amount;
                return;
            }
            default:
            {
                Optional opt = this.target;
                Counters c1 = (Counters)opt.get();
                c1.totalFraction += fraction;
                Counters c2 = (Counters)opt.get();
                c2.total += amount;
                return;
            }
        }
    }
}
