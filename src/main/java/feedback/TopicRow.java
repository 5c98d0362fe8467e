package feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the feedback topics (a text view): the topic's text.
 */
public final class TopicRow extends RecyclerView.ViewHolder implements uicontract.ValueView {
    public TopicRow(View itemView) {
        super(itemView);
    }

    @Override
    public void setValue(Object topic) {
        ((TextView) itemView).setText((String) topic);
    }
}
