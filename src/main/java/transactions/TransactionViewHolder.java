package transactions;

import android.view.View;

import o2.V_2;

/**
 * Base of the holders of the transactions list's rows.
 */
public abstract class TransactionViewHolder extends V_2 {
    public TransactionViewHolder(View itemView) {
        super(itemView);
    }
}
