/*
 * Represents one row of the payment details list, used by the list adapter to compare rows.
 * isSameItem matches rows by the first constructor argument and isSameContent compares the second.
 * PaymentPresenter passes a row caption first and its formatted value second, so a row keeps its
 * identity while its value changes. Objects.equals treats two null values as equal.
 */
package app.payment;

import java.util.Objects;

import app.adapter.BaseItem;

final public class IssueItem extends BaseItem {

    public final String reportId;
    public final String label;

    public IssueItem(String id, String label) {
        this.reportId = id;
        this.label = label;
    }

    @Override
    public final boolean isSameContent(BaseItem other) {
        if (other instanceof IssueItem) {
            IssueItem that = (IssueItem) other;
            return Objects.equals(this.label, that.label);
        }
        return false;
    }

    @Override
    public final boolean isSameItem(BaseItem other) {
        if (other instanceof IssueItem) {
            IssueItem that = (IssueItem) other;
            return Objects.equals(this.reportId, that.reportId);
        }
        return false;
    }
    
}
