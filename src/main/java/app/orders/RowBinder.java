/*
 * Fills list rows for the jobs screen. bindHeader writes a day header's title. bindView writes a
 * job row's time, countdown, addresses, stop count, schedule window and offer controls. It reads
 * strings, formats and the date filter from the presenter, and gives offer buttons OfferActionTask
 * actions that post back into the presenter's jobsSubject.
 */
package app.orders;

import app.context.ActionContext;
import app.driver.ui.TextColorStyler;
import app.driver.ui3.DetailsViewHolder;
import app.driver.ui3.HeaderViewHolder;
import app.formatting.CurrencyContext;
import app.jobdata.OrderImpl;
import app.jobs.Offer;
import app.jobs.Order;
import app.jobs.JobType;
import app.list.BaseListener;
import app.model2.DeletableViewHolder;
import app.model2.HeaderBinder;
import app.list.ItemBinder;
import app.model2.Row;
import app.style.MessageStyle;
import commonutil.DateUtils;
import commonutil.SortableLabel;
import domain.AddressPoint;
import commonutil.TextUtils2;
import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

import com.google.android.gms.internal.measurement.J0_2;

import java.util.TimeZone;

public final class RowBinder implements HeaderBinder, ItemBinder {

    public final OrdersPresenter presenter;

    public RowBinder(OrdersPresenter orderspresenter) {
        this.presenter = orderspresenter;
    }

    @Override
    public void bindHeader(Row row, DeletableViewHolder objectviewholder) {
        // The row must be a DayHeader and the holder an OffersRowSpec that is also a
        // HeaderViewHolder.
        DayHeader dayh = (DayHeader) row;
        OffersRowSpec rowspec = (OffersRowSpec) objectviewholder;
        OrdersPresenter orderspresenter = this.presenter;
        CurrencyContext baseformatters0 = orderspresenter.actionContext.getDateFormats();
        ButtonView headerview = ((HeaderViewHolder) rowspec).getTitleView();
        long time = dayh.dayStart;
        long timeFromMs = dayh.startMillis;
        long ms0 = System.currentTimeMillis();
        int initState = DateUtils.INIT;
        // Compares the header's day with today's local day, (now + offset) / 86,400,000. A match
        // shows the today string; otherwise the text is built from the capitalized day name and
        // the date, both formatted at startMillis.
        String s = time == (TimeZone.getDefault().getOffset(ms0) + ms0) / 86400000L
                ? orderspresenter.getComponent().today()
                : J0_2.n(TextUtils2.capitalize(baseformatters0.dayFormat.format(Long.valueOf(timeFromMs))), ", ",
                        baseformatters0.dateFormat.format(Long.valueOf(timeFromMs)));
        headerview.setText(s);
    }

    @Override
    public void bindView(Object obj, BaseListener objectviewholder) {
        // Expects a JobItem and an OrdersRowSpec holder that is also a DetailsViewHolder; the job
        // must be an OrderImpl.
        JobItem jobitem = (JobItem) obj;
        OrdersRowSpec ordersrowspec = (OrdersRowSpec) objectviewholder;
        Order job = jobitem.job;
        DetailsViewHolder ordervh = (DetailsViewHolder) ordersrowspec;
        TextColorStyler timeText = ordervh.time;
        OrdersPresenter orderspresenter = this.presenter;
        ActionContext actioncontext = orderspresenter.actionContext;
        CurrencyContext baseformatters = actioncontext.getDateFormats();
        long time = jobitem.startTime;
        String s = baseformatters.timeFormat.format(Long.valueOf(time));
        timeText.setText(s);
        ServiceSettings acceptedBadge = ordervh.acceptedBadge;
        ButtonView stopsText = ordervh.stops;
        ServiceSettings stopsIcon = ordervh.stopsIcon;
        TextColorStyler countdownText = ordervh.countdown;
        ButtonView scheduleText = ordervh.schedule;
        TextBinding acceptButton = ordervh.acceptButton;
        TextBinding rejectButton = ordervh.rejectButton;
        boolean isToday = jobitem.isToday;
        MessageStyle status = MessageStyle.ERROR;
        // The time uses the normal style only when isToday holds, and the error style otherwise.
        timeText.applyStyle(isToday ? MessageStyle.NORMAL : status);
        // Shows the countdown cached on the row, which sameContent refreshes. Its style turns from
        // success to error once the start time has passed.
        String text = jobitem.countdown;
        countdownText.setText(text);
        countdownText.applyStyle(time - System.currentTimeMillis() > 0L ? MessageStyle.SUCCESS : status);
        OrderImpl orderImpl = (OrderImpl) job;
        // Expects a non-null summary for the pickup; the dropoff below may have none.
        SortableLabel pickupItem = orderspresenter.jobRepository.buildSummaryRequest((AddressPoint) orderImpl.pickup());
        ButtonView pickupText = ordervh.pickup;
        String s1 = pickupItem.joinedName();
        pickupText.setText(s1);
        // The first two stops are not counted: 5 stops show the icon and a text for 3 more, while
        // 2 or fewer hide the icon and clear the text.
        if (orderImpl.stopCount() > 2) {
            stopsIcon.setVisible(true);
            int n = orderImpl.stopCount() - 2;
            String s2 = actioncontext.strings().moreStops(actioncontext.numbers().format(n), actioncontext.plurals().stops(n));
            stopsText.setText(s2);
        } else {
            stopsIcon.setVisible(false);
            stopsText.setText(null);
        }
        SortableLabel dropoffItem = orderspresenter.jobRepository.buildSummaryRequest((AddressPoint) orderImpl.dropoff());
        // With no dropoff summary, both the icon and the text are cleared.
        ordervh.dropoffIcon.setVisible(dropoffItem != null);
        ButtonView dropoffText = ordervh.dropoff;
        String s4 = dropoffItem != null ? dropoffItem.joinedName() : null;
        dropoffText.setText(s4);

        Long windowStart = job.windowStart();
        Long windowEnd = job.windowEnd();
        // The window shows only when both ends exist: the end goes through relativeDates and the
        // start through the dates format for the presenter's current filter.
        if (windowStart != null && windowEnd != null) {
            scheduleText.setVisible(true);
            scheduleText.setText(orderspresenter.getComponent().dayAndTime(actioncontext.relativeDates().format(windowEnd),
                    actioncontext.dates(orderspresenter.filter).format(windowStart.longValue())));
        } else {
            scheduleText.setVisible(false);
        }

        // Orders have no accept, reject or accepted controls.
        if (job.type() == JobType.ORDER) {
            rejectButton.setVisible(false);
            acceptButton.setVisible(false);
            acceptedBadge.setVisible(false);
            return;
        }

        if (job.type() == JobType.OFFER) {
            Offer offer = (Offer) job;
            // An accepted offer shows only the badge. Otherwise both buttons show, wired to code 0
            // for accept and 1 for reject.
            acceptedBadge.setVisible(offer.accepted);
            acceptButton.setVisible(!offer.accepted);
            acceptButton.setText(orderspresenter.getComponent().accept());
            acceptButton.setAction(new OfferActionTask(orderspresenter, offer, 0));
            rejectButton.setVisible(!offer.accepted);
            rejectButton.setText(orderspresenter.getComponent().reject());
            rejectButton.setAction(new OfferActionTask(orderspresenter, offer, 1));
        }
    }
}
