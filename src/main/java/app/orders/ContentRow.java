/*
 * A list row for one job section, titled by type with a formatted count as subtitle. sameType and
 * sameContent let a diffing caller tell whether two rows are the same section and whether it must
 * be redrawn.
 */
package app.orders;

import app.money.NumberFormatter;
import app.jobs.JobType;
import app.model2.RowBase;
import app.resources.ResourceProvider;

import java.util.Objects;

public final class ContentRow extends RowBase {
    public final JobType orderType;
    public final boolean isPlaceholder;
    public final String title;
    public final String subtitle;

    public ContentRow(JobType ordertype, int n, boolean isPlaceholder, ResourceProvider providers, NumberFormatter formatters0) {
        this.orderType = ordertype;
        this.isPlaceholder = isPlaceholder;
        // Only ORDER gets the orders title; every other type gets the offers title.
        this.title = ordertype == JobType.ORDER ? providers.ordersTitle() : providers.offersTitle();
        this.subtitle = formatters0.formatInt(n);
    }

    @Override
    public final boolean sameContent(RowBase rowbase0) {
        if (rowbase0 instanceof ContentRow) {
            ContentRow row = (ContentRow) rowbase0;
            if (Objects.equals(title, row.title) && Objects.equals(subtitle, row.subtitle) && isPlaceholder == row.isPlaceholder) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean sameType(RowBase rowbase0) {
        if (rowbase0 instanceof ContentRow) {
            ContentRow row = (ContentRow) rowbase0;
            // Identity rests on the type alone, so rows with different counts still match.
            if (orderType == row.orderType) {
                return true;
            }
        }
        return false;
    }
}
