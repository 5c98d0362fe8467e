package app.unpaid;

/**
 * The unpaid-trip report screen, as its view binders take it.
 */
public interface UnpaidReportScreen {
}
