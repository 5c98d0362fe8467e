package app.tripitems;

import app.money.CurrencyFormatHelper;
import app.resources.ResourceProvider;
import app.trips.TripSummary;

/**
 * List row for a finished trip's summary: the summary it shows, with the strings and the money
 * formatter its view binds it with.
 */
public final class TripSummaryItem {
    public final TripSummary summary;
    public final ResourceProvider resources;
    public final CurrencyFormatHelper formatter;

    public TripSummaryItem(TripSummary summary, ResourceProvider resources, CurrencyFormatHelper formatter) {
        this.summary = summary;
        this.resources = resources;
        this.formatter = formatter;
    }
}
