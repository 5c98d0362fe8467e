/*
 * Drives the driver payment screen. createState builds a DriverPaymentState whose bindings read
 * widgets from the view. createEventStream merges that state's clicks, toggle and dialog events
 * into one stream, and handleEvent applies each incoming PaymentEvent to the state. Three flags
 * carry state between events: processing and hasCards decide what the done buttons emit and show,
 * and manualEntry suppresses amount updates and keeps the details toggle and report list hidden.
 * createEventStream reads bindings from this.state, so the state must be built before the stream.
 */
package app.payment;

import app.base.BaseController;
import app.mapping.FunctionFactory;
import app.ui.bindings.ActivityMemberGetter;
import app.ui.event.PaymentSummaryAction;

import app.events.AddressBuilders;

import styles.StyledLabel;
import app.resources2.ButtonStyle;

import app.context.ActionContext;

import choices.DialogAction;

import dialoghelpers.MessageDialogs;

import app.core.QueryResult;
import app.core.QueryBuilder;

import payments.LocationRequest;
import payments.Payment;
import app.model2.PaymentMethod;

import driverpayment.ExtraAmount;
import driverpayment.PaymentDetails;
import driverpayment.PaymentEvent;
import driverpayment.PaymentEventType;
import driverpayment.PaymentKind;
import driverpayment.PaymentState;
import driverpayment.PercentageFee;
import driverpayment.ValidationVariant;

import driverresources.DriverStrings;

import enums.EnumSupport;

import app.driver.state.PendingEventFactory;

import app.stream.EventStream;

import formatting.TariffText;

import app.phone.IconResource;

import app.icons.IconProvider;

import labels.PaymentMethodLabels;

import observables.ObservableValue;

import protocol.Purpose;
import protocol.TariffKind;
import protocol.TariffUnit;

import reactive.MapOperator;

import app.resources.StringResources;

import screen.BaseState;

import app.config.Config;
import common.BaseEvent;

import statebinding.DialogHost;
import state.ScreenState;
import statebinding.StatePanel;
import statebinding.ViewBinding;

import subjects.OrderList;

import app.driver.profile.ValueSupplier;

import text.StringConcat;

import tuples.ValuePair;

import widgets.TextElement;

import java.util.ArrayList;
import java.util.Collection;

final public class PaymentPresenter extends BaseController {
    
    /**
     * Mirrors the busy flag from event 15. While it is true, ExitDecisionMapper maps done clicks
     * to EXIT.
     */
    public boolean processing;

    /**
     * Becomes true when event 4 delivers a non-null tip and false when it delivers a null one.
     * While true, event 3 leaves the extra amount field alone and both visibility helpers hide
     * their targets.
     */
    public boolean manualEntry;
    
    /**
     * Stored by event 11. Without cards, done clicks map to EXIT and the done button stays hidden
     * when busy ends.
     */
    public boolean hasCards;
    
	public PaymentPresenter(Config screenContext, int value) {
		super(screenContext, value);
	}
	
	@Override
	public final EventStream createEventStream() {
		
		AddressBuilders flow = new AddressBuilders(this, new FunctionFactory(23));
		
		// The cast assumes the current state is the DriverPaymentState from createState, and every
		// binding read below must already be set.
		final DriverPaymentState state = (DriverPaymentState) this.state;
		
		OrderList doneClicks = state.doneButton.clicks;
		// Each click on the done button is mapped by ExitDecisionMapper to EXIT or REPORT_ISSUE,
		// decided when the click arrives.
		flow.add(ObservableValue.wrap(new MapOperator(
		        doneClicks, new ExitDecisionMapper(this, 0), 3)));
		
		OrderList busyDoneClicks = state.busyDoneButton.clicks;
		// The busy-done button, shown while processing, goes through the same decision with switch
		// value 1.
		flow.add(ObservableValue.wrap(new MapOperator(
		        busyDoneClicks, new ExitDecisionMapper(this, 1), 3)));

        flow.bindClicks(state.extraAmountField, PaymentSummaryAction.SELECT_TOTAL_AMOUNT);
        flow.bindClicks(state.totalAmountField, PaymentSummaryAction.SELECT_EXTRA_AMOUNT);
		
		flow.bindClicks(state.confirmTotalButton, PaymentSummaryAction.CONFIRM_TOTAL);
		
		flow.bindClicks(state.confirmCashButton, PaymentSummaryAction.CONFIRM_CASH_PAYMENT);
		
		flow.bindClicks(state.confirmTerminalButton, PaymentSummaryAction.CONFIRM_TERMINAL_PAYMENT);
		
	    flow.bindToggle(state.detailsToggle, PaymentSummaryAction.SHOW_EXTENDED_DETAILS);
	    
        // Events from the state's dialog host join the same stream, so the buttons of the dialogs
        // opened in handleEvent feed it too.
        flow.add(state.dialogs.events);
	    
		return flow.build();
	}
	
    @Override
    public final ScreenState createState() {

        // Each binding gets a getter that pulls its widget from the bound view.
        DriverPaymentState state = new DriverPaymentState(this);
        
        state.paymentMethodRow = new ViewBinding(state, new ActivityMemberGetter(25));
        
        // PaymentValueExtractor indices 0 to 7 each read one DriverPaymentActivity widget, and
        // index 2 reads amountRow. An index used here must therefore match that extractor's
        // switch.
        state.amountRow = new statebinding.StateView(state, new PaymentValueExtractor(2));
        
        state.extraAmountRow = new statebinding.StateView(state, new PaymentValueExtractor(3));
        
        state.totalAmountField = new statebinding.StateField(state, new PaymentValueExtractor(4));

        state.extraAmountField = new statebinding.StateField(state, new PaymentValueExtractor(5));
        
        // The details toggle is created through the state's createToggle rather than a
        // constructor, but it reads its widget the same way, with index 6.
        state.detailsToggle = state.createToggle(new PaymentValueExtractor(6));
        
        state.reportIssueButton = new statebinding.StateList(state, new PaymentValueExtractor(7));

        state.cashOptionRow = new statebinding.StateView(state, new ActivityMemberGetter(26));
        
        state.confirmTotalButton = new statebinding.StateField(state, new ActivityMemberGetter(27));

        state.confirmCashButton = new statebinding.StateField(state, new ActivityMemberGetter(28));
        
        state.confirmTerminalButton = new statebinding.StateField(state, new ActivityMemberGetter(29));
        
        state.subscriptionRow = new statebinding.StateView(state, new PaymentValueExtractor(0));
        
        state.cashRow = new statebinding.StateView(state, new PaymentValueExtractor(1));
        
        return state;
        
    }

    // Event types are matched by their ordinal.
    @Override
    public final void handleEvent(common.BaseEvent eventBase) {
    
		// The event must be a PaymentEvent whose type is a PaymentEventType, or the casts throw
		// ClassCastException.
		PaymentEvent local = (PaymentEvent) eventBase;
		Enum type = local.type;
		Object data = local.data;
		// Reordering PaymentEventType's constants changes which case below handles each event.
		int ordinal = ((PaymentEventType) type).ordinal();
		
		ActionContext context = this.actionContext;
		
		ScreenState screenState = (ScreenState) state;
		
		switch (ordinal) {
		
		case 0: {
			
			TextElement messageText = ((DriverPaymentState) screenState).messageText;
			
			ValidationVariant variant = (ValidationVariant) data;
			String selectedVariantName;
			// Variant ordinals 0 to 3 pick the cash, subscription, corporate and terminal notices.
			// A null variant or any later ordinal clears the message with null. The terminal
			// notice comes from the context's strings and the others from driverStrings.
			if (variant != null) {
				int variantIndex = variant.ordinal();
				if (variantIndex == 0) {
					selectedVariantName = driverStrings().cashPaymentNotice();
				} else if (variantIndex == 1) {
					selectedVariantName = driverStrings().subscriptionNotice();
				} else if (variantIndex == 2) {
					selectedVariantName = driverStrings().corporatePaymentNotice();
				} else if (variantIndex == 3) {
					selectedVariantName = context.strings().terminalPaymentNotice();
				} else {
					selectedVariantName = null;
				}
			} else {
				selectedVariantName = null;
			}
			
			messageText.setValue(selectedVariantName);
			
			return;
		}
			
		case 1: {
			
			Boolean loadingValue = (Boolean) data;
			// data must be a non-null Boolean, because it is unboxed here.
			boolean loading = loadingValue;
			DriverPaymentState paymentState = (DriverPaymentState) screenState;
			paymentState.progress.active.set(loadingValue);
			StatePanel totalPanel = paymentState.totalAmountField;
			// While loading, the progress indicator is active and five controls are disabled: the
			// total field, the three confirm buttons and the done button. A false value re-enables
			// all five.
			boolean enabled = !loading;
			totalPanel.setEnabled(enabled);
			paymentState.confirmTotalButton.setEnabled(enabled);
			paymentState.confirmCashButton.setEnabled(enabled);
			paymentState.confirmTerminalButton.setEnabled(enabled);
			paymentState.doneButton.setEnabled(enabled);
			
			return;
		}
			
		// data must be a non-null Boolean. True picks the enabled text for the extra amount row,
		// false the disabled text.
		case 2:
			
			((DriverPaymentState) screenState).extraAmountRow
			.setValue(((Boolean) data).booleanValue()
			        ? driverStrings().extraAmountEnabledText()
			        : driverStrings().extraAmountDisabledText());
			
			return;
			
		case 3:
		    
		    // This is skipped while a manual tip is shown, so an incoming amount never overwrites
		    // the tip set by event 4.
		    if (!manualEntry) {
		        
		        TextElement amountText = ((DriverPaymentState) screenState).extraAmountField;
		        LocationRequest flatAmount = (LocationRequest) data;
		        
		        // A null amount shows the no-amount text and a positive one is formatted as money.
		        // Zero or a negative amount shows an empty string; for example, amount 0 gives "".
		        amountText.setValue(flatAmount == null
                    ? driverStrings().noAmountText()
                    : flatAmount.amount.longValue() > 0L
                        ? context.moneyFormatter().format(flatAmount)
                        : "");

		    }
		    
		    break;
			
		case 4: {
			
            String tip = (String) data;

            // A non-null tip enters manual entry. A null tip leaves it but re-shows nothing, so
            // the toggle and list stay hidden until events 12 or 15 show them again.
            manualEntry = tip != null;
		    
		    if (manualEntry) {
				
		        ((DriverPaymentState) screenState).extraAmountField.setValue(tip);

                // Besides hiding both now, the helpers keep hiding them for as long as manualEntry
                // stays true.
                setDetailsToggleVisible(false);
                
                setReportIssueVisible(false);
                
                return;
		        
            }
			
			break;
		}
			
        case 5: {
            
            LocationRequest flatAmount = (LocationRequest) data;
            
            DriverPaymentState paymentState = (DriverPaymentState) screenState;
            // The cash option row shows only for a non-null amount. Its text is still set when it
            // is hidden, with null passed to cashOptionText.
            paymentState.cashOptionRow.setVisible(flatAmount != null);
            
            String formatted = flatAmount != null
                    ? context.moneyFormatter().format(flatAmount)
                    : null;
            
            paymentState.cashOptionRow.setValue(driverStrings().cashOptionText(formatted));
            
            return;
        }
            
        case 6: {
            
            StatePanel amountPanel = ((DriverPaymentState) screenState).extraAmountField;
            Boolean selected = (Boolean) data;
            amountPanel.selected.set(selected);
            
            return;
        }
            
        case 7: {

            ExtraAmount extraAmount = (ExtraAmount) data;
            
            TextElement amountText = ((DriverPaymentState) screenState).totalAmountField;
            
            // Kind ordinal 1 shows the pending text and 2 shows the formatted amount inside
            // extraAmountText. Any other kind clears the field with null.
            int kind = EnumSupport.ordinal(extraAmount.kind);
            String text;
            if (kind != 1) {
                if (kind != 2) {
                    text = null;
                } else {
                    String formatted = context.moneyFormatter().format(extraAmount.amount);
                    text = context.strings().extraAmountText(formatted);
                }
            } else {
                text = driverStrings().extraAmountPendingText();
            }
            
            amountText.setValue(text);

            return;
        }
            
        case 8: {
            
            StatePanel totalPanel = ((DriverPaymentState) screenState).totalAmountField;
            Boolean active = (Boolean) data;
            totalPanel.active.set(active);
            
            return;
        }
            
        case 9: {
            
            // data must be a non-null PaymentDetails. The rows are built in display order and
            // replace the whole list.
            PaymentDetails paymentReportItemsEvent = (PaymentDetails) data;
            
            ArrayList<IssueItem> reportItems = new ArrayList<>();
            
            StringResources strings = context.strings();
            DriverStrings resources = driverStrings();
            
            boolean detailed = paymentReportItemsEvent.detailed;
            double multiplier = paymentReportItemsEvent.multiplier;
            LocationRequest extrasAmount = paymentReportItemsEvent.extrasAmount;
            LocationRequest totalAmount = paymentReportItemsEvent.totalAmount;
            LocationRequest additionalAmount = paymentReportItemsEvent.additionalAmount;
            LocationRequest surchargeAmount = paymentReportItemsEvent.surchargeAmount;
            app.tuples.Triple tariff = paymentReportItemsEvent.tariff;
            Long distance = paymentReportItemsEvent.distance;
            Long duration = paymentReportItemsEvent.duration;
            LocationRequest price = paymentReportItemsEvent.price;
            PercentageFee fee = paymentReportItemsEvent.fee;

            // Detailed mode adds, in order, price, duration, distance, tariff, surcharge,
            // additional, fee and the included marker. The optional rows are skipped when null,
            // but tariff is always added, so its triple must be non-null.
            if (detailed) {
                
                if (price != null) {
                    reportItems.add(new IssueItem(
                        strings.priceLabel(), 
                        context.moneyFormatter().format(price)));
                }
                
                if (duration != null) {
                    reportItems.add(new IssueItem(
                        strings.durationLabel(), 
                        context.timeFormatter().format(duration.longValue())));
                }

                if (distance != null) {
                    reportItems.add(new IssueItem(
                        strings.distanceLabel(), 
                        context.distanceFormatter(paymentReportItemsEvent.distanceUnit)
                                .format(distance.longValue(), false)));
                }
                
                reportItems.add(new IssueItem(
                        resources.tariffLabel(),
                        TariffText.describe(
                                (TariffKind) tariff.first,
                                (TariffUnit) tariff.second,
                                (String) tariff.third,
                                context.strings())));
                
                if (surchargeAmount != null) {
                    reportItems.add(new IssueItem(
                        strings.surchargeLabel(), 
                        context.moneyFormatter().format(surchargeAmount)));
                }
                
                if (additionalAmount != null) {
                    reportItems.add(new IssueItem(
                        resources.additionalLabel(), 
                        context.moneyFormatter().format(additionalAmount)));
                }
                
                if (fee != null) {
                    String formattedFee = context.moneyFormatter().format(fee.amount);
                    // The fee value is the formatted percent followed by the money amount in
                    // brackets. For example, percent text 5% and amount text 2.50 give 5% (2.50).
                    reportItems.add(new IssueItem(
                            strings.feeLabel(), 
                            StringConcat.concat(
                                    context.numberFormatter().formatPercent(fee.percent),
                                    " (",
                                    formattedFee,
                                    ")")));
                }
                
                if (paymentReportItemsEvent.included) {
                    // The included row carries a null value.
                    reportItems.add(new IssueItem(
                            resources.includedLabel(), 
                            null));
                }

            }

            // The total and extras rows follow in every mode whenever their amounts are non-null.
            if (totalAmount != null) {
                reportItems.add(new IssueItem(
                    resources.totalLabel(), 
                    context.moneyFormatter().format(totalAmount)));
            }
            
            if (extrasAmount != null) {
                reportItems.add(new IssueItem(
                        strings.extrasLabel(), 
                        context.moneyFormatter().format(extrasAmount)));
            }
            
            // The multiplier row needs detailed mode and a value above 1.0: a multiplier of 1.0
            // adds nothing, while 1.5 adds a row.
            if (paymentReportItemsEvent.detailed && multiplier > 1.0) {
                reportItems.add(new IssueItem(
                        resources.multiplierLabel(), 
                        context.numberFormatter().formatMultiplier(multiplier)));
            }

            // methodAmounts must be non-null, and each entry must be a ValuePair of a
            // PaymentMethod and a LocationRequest. Each entry adds one row at the end of the list.
            for (Object entry : paymentReportItemsEvent.methodAmounts) {
                ValuePair enabledMethod = (ValuePair) entry;
                reportItems.add(new IssueItem(
                        PaymentMethodLabels.label(
                                (PaymentMethod) enabledMethod.key,
                                strings),
                        context.moneyFormatter().format(
                                (LocationRequest) enabledMethod.value)));
            }
            
            ((DriverPaymentState) screenState).reportIssueButton
            .setItems(reportItems);
            
            return;
        }
            
        case 10: {
            
            StatePanel confirmPanel = ((DriverPaymentState) screenState).confirmTotalButton;
            Boolean active = (Boolean) data;
            confirmPanel.active.set(active);
            
            return;
        }
            
        case 11: {
            
            Boolean cardsAvailable = (Boolean) data;
            
            // data must be a non-null Boolean. The stored value later decides ExitDecisionMapper's
            // result and whether the done button returns when busy ends.
            hasCards = cardsAvailable;

            ((DriverPaymentState) screenState).doneButton
            .active.set(cardsAvailable);

            return;
        }
			
        case 12: {

            Boolean visibleValue = (Boolean) data;
            boolean visible = visibleValue;
            
            // Hiding the toggle also hides the report list, but showing the toggle leaves the list
            // as it is. Both helpers still hide their targets during manual entry.
            setDetailsToggleVisible(visible);
            if (!visible) {
                setReportIssueVisible(false);
            }
            
            DriverPaymentState paymentState = (DriverPaymentState) screenState;
            
            paymentState.extraAmountField.active.set(visibleValue);

            paymentState.extraAmountRow.active.set(visibleValue);
            
            // The confirm button's caption switches between the enabled and default texts on the
            // same flag.
            paymentState.confirmTotalButton.setValue(
                    visible
                    ? driverStrings().confirmTotalEnabledText()
                    : driverStrings().confirmTotalDefaultText()); 
            
			return;
        }
			
        case 13:
            
            ((DriverPaymentState) screenState).detailsToggle
            .setValue((Boolean) data);
            
            return;
		    
        case 14: {
            
            PaymentKind paymentMethod = (PaymentKind) data;

            String tip;
            if (paymentMethod != null) {
                
                // Kind ordinals 0 and 7 share the card text, and 1 to 6 each have their own text.
                // A null kind or any higher ordinal gives no text, which hides the amount row.
                switch (paymentMethod.ordinal()) {
                    
                    case 0:
                    case 7:
                        tip = driverStrings().cardPaymentText();
                        break;
                        
                    case 1:
                        tip = driverStrings().savedCardText();
                        break;
                        
                    case 2:
                        tip = driverStrings().cashText();
                        break;
                        
                    case 3:
                        tip = driverStrings().corporateText();
                        break;
                        
                    case 4:
                        tip = driverStrings().onlineCardText();
                        break;
                        
                    case 5:
                        tip = driverStrings().terminalText();
                        break;
                        
                    case 6:
                        tip = driverStrings().walletText();
                        break;
                        
                    default:
                        tip = null;
                        break;
                        
                }
                
            } else {
                tip = null;
            }
            
            DriverPaymentState paymentState = (DriverPaymentState) screenState;
            TextElement amountText = paymentState.amountRow;
            ViewBinding methodRow = paymentState.paymentMethodRow;
            
            amountText.setValue(tip);
            paymentState.amountRow.setVisible(tip != null);
            
            IconResource icon;
            if (paymentMethod != null) {
                
                int kindIndex = paymentMethod.ordinal();
                IconProvider icons = this.iconLoader;
                
                // Icons are grouped differently from texts: ordinals 0, 1 and 4 share the credit
                // card icon, while 7 has its own icon. A null icon hides the method row. For
                // example, ordinal 4 gets the online card text and the credit card icon.
                switch (kindIndex) {

                    case 0:
                    case 1:
                    case 4:
                        icon = icons.get("CREDIT_CARD");
                        break;
                        
                    case 2:
                        icon = icons.get("PAYMENT_CASH");
                        break;
                        
                    case 3:
                        icon = icons.get("PAYMENT_CORPORATE");
                        break;
                        
                    case 5:
                        icon = icons.get("PAYMENT_TERMINAL");
                        break;
                        
                    case 6:
                        icon = icons.get("PAYMENT_WALLET");
                        break;
                        
                    case 7:
                        icon = icons.get("APPLE_PAY");
                        break;
                        
                    default:
                        icon = null;
                        break;
                        
                    }

            } else {
                icon = null;
            }
            
            methodRow.setValue(icon);

            methodRow.setVisible(icon != null);

            return;
        }
                
		case 15: {
			
            // data must be a non-null Boolean. processing is stored first, so ExitDecisionMapper
            // sees the new value on the next click.
            boolean busyNow = (Boolean) data;
            processing = busyNow;
			if (busyNow) {
				
				DriverPaymentState paymentState = (DriverPaymentState) screenState;

                // Entering busy swaps the done button for the busy-done button. It also hides the
                // cash, subscription, confirm total, total, amount and method rows and the details
                // toggle.
                paymentState.doneButton.setVisible(false);

			    paymentState.busyDoneButton.setVisible(true);
			    
                paymentState.cashRow.setVisible(false);
                
                paymentState.subscriptionRow.setVisible(false);
                
                paymentState.confirmTotalButton.setVisible(false);
                
                paymentState.totalAmountField.setVisible(false);
			    
                paymentState.amountRow.setVisible(false);
                
                paymentState.paymentMethodRow.setVisible(false);
                
                setDetailsToggleVisible(false);
                
                // The toggle's value is forced to TRUE while the toggle is hidden. The report list
                // is shown unless manual entry is on.
                paymentState.detailsToggle.setValue(Boolean.TRUE);

                setReportIssueVisible(true);
                
			}
			else {
				
				BaseState<PaymentView> baseState = (DriverPaymentState) screenState;
                
                baseState.busyDoneButton.setVisible(false);

                // Leaving busy brings the done button back only when cards are available. It
                // re-shows the details toggle, subject to manual entry.
                baseState.doneButton.setVisible(hasCards);
                
                setDetailsToggleVisible(true);

			}
			
			DriverPaymentState paymentState = (DriverPaymentState) screenState;
			// The flag is stored on the state so that DriverPaymentState.bindView can reapply the
			// busy-done button's visibility when a view is bound later.
			paymentState.busy = busyNow;
			
		    // With no bound view there is nothing to update. Otherwise the busy-done button's
		    // visibility is set again from the same flag.
		    if (paymentState.view == null) {
		    	break;
		    }
		    
		    paymentState.busyDoneButton.setVisible(busyNow);

			return;
		}
			
		case 16: {
			
			Collection methods = (Collection) data;
			
			// A null or empty collection hides both buttons. Otherwise each button shows only if
			// its method is present; a collection holding only CASH shows cash and hides terminal.
			boolean hasMethods = methods != null && !methods.isEmpty();
			boolean cashAvailable = hasMethods && methods.contains(PaymentMethod.CASH);
			boolean terminalAvailable = hasMethods && methods.contains(PaymentMethod.TERMINAL);

			DriverPaymentState paymentState = (DriverPaymentState) screenState;
            paymentState.confirmCashButton.setVisible(cashAvailable);
			paymentState.confirmTerminalButton.setVisible(terminalAvailable);
		    
			return;
		}
			
        case 17: {
            
            PaymentState paymentStatus = (PaymentState) data;
            
            // data must be non-null. The cash row shows only for the PAYMENT purpose.
            boolean isPayment = paymentStatus.purpose == Purpose.PAYMENT;
            
            DriverPaymentState paymentState = (DriverPaymentState) screenState;
            paymentState.cashRow.setVisible(isPayment);
            
            boolean showSubscription = false;
            if (isPayment) {
                Payment payment = paymentStatus.payment;
                // The subscription row also needs a non-null payment whose status has ordinal 2.
                // Any other purpose, a null payment or another status hides it.
                if (payment != null && payment.paymentStatus.ordinal() == 2) {
                    showSubscription = true;
                }
            }
            
            paymentState.subscriptionRow.setVisible(showSubscription);
            
            return;
        }
            
		case 18: {
			
			// The dialog offers confirm and later buttons, each tied to a PendingEventFactory,
			// plus a dismiss action with the close text. build produces the dialog that the
			// state's dialog host shows.
			QueryBuilder builder = new QueryBuilder(3);
			builder.title = driverStrings().completionDialogTitle();
			builder.addButton(new PendingEventFactory(22), context.strings().confirmText());
			builder.addButton(new PendingEventFactory(23), context.strings().laterText());
			builder.setDismiss(new ValueSupplier(11), context.strings().closeText());
			QueryResult dialog = builder.build();

            ((DriverPaymentState) screenState).dialogs.show(dialog);
		    
			return;
		}
			
		case 19: {
			
			QueryBuilder builder = new QueryBuilder(3);
			builder.setDismiss(new ValueSupplier(11), context.strings().closeText());
			builder.title = driverStrings().reminderDialogTitle();
			// Unlike event 18, continue is added as the primary button. The second button uses the
			// reminder action text.
			builder.addPrimaryButton(new PendingEventFactory(20), context.strings().continueText());
			builder.addButton(new PendingEventFactory(21), driverStrings().reminderDialogAction());
			QueryResult dialog = builder.build();

		    ((DriverPaymentState) screenState).dialogs.show(dialog);
		    
            return;
		}
            
		case 20: {
		    
			DialogHost dialogs = ((DriverPaymentState) screenState).dialogs;
			ValueSupplier supplier = new ValueSupplier(11);
			String okText = context.strings().okText();
			// A single OK button styled PRIMARY is built. MessageDialogs shows it with the notice
			// title and the later text through the state's dialogs.
			DialogAction action = new DialogAction(supplier, new StyledLabel(okText, ButtonStyle.PRIMARY));
			MessageDialogs.show(context.strings().noticeTitle(), context.strings().laterText(), action, dialogs);
            
            return;
		}
            
		default:
			// Ordinals above 20 are ignored.
			break;
		
		}
    
    }
    
    /**
     * Shows the report list only when asked to and not in manual entry. For example, visible true
     * with manualEntry true still hides it.
     */
    public final void setReportIssueVisible(boolean visible) {
        
        ((DriverPaymentState) state).reportIssueButton
        .setVisible(visible && !manualEntry);
        
    }

    /**
     * Applies the same rule as setReportIssueVisible, this time to the details toggle.
     */
    public final void setDetailsToggleVisible(boolean visible) {
        
        ((DriverPaymentState) state).detailsToggle
        .setVisible(visible && !manualEntry);
        
    }

}
