/*
 * Static pricing helpers for a ride. calculateFare turns a tariff and taximeter readings into a
 * capped fare in the given currency. applyCoupon works out the discount a coupon gives on an order
 * amount. addAdditionalCharges adds a tariff's extra charges to an amount in two passes through
 * sumCharges. isFixedCost reports whether a tariff's price is fixed rather than metered. The
 * methods share no state apart from the logger.
 */
package app.core2;

import app.chat.SwitchFunction;
import app.commands.FareResult;
import app.model2.Adjustment;
import app.model2.Coupon;
import app.model.FeeQuote;
import app.model2.PriceMode;
import app.model2.PricingMode;
import app.model2.Tariff;
import app.model2.Taximeter;
import app.index.IndexPredicate;
import app.driver.ui2.ViewStateMapper;
import filters.CouponFilter;
import totals.SumResult;
import loglevels.LogLevel;
import logger.Logger2;
import payments.ChargeKind;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;
import model.PaymentMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class FareCalculator
{
    public static final Logger2 LOG;


    static
    {
        LOG = Logger2.forClass(FareCalculator.class);
    }

    /**
     * Sums the charges picked out of the list for a kind and a payment method. The list goes
     * through IndexPredicate, SwitchFunction with arg, and ViewStateMapper. A null list gives an
     * empty stream, and a null collected result is treated as empty, so both give a sum of 0.
     */
    public static SumResult sumCharges(LocationRequest arg, ArrayList arrayList, ChargeKind kind, PaymentMethod method)
    {
        Collection template = (Collection)(arrayList == null ? Stream.empty() : arrayList.stream())
                .filter(new IndexPredicate(kind, 3))
                .map(new SwitchFunction(arg, 12))
                .flatMap(new ViewStateMapper(17))
                .collect(Collectors.collectingAndThen(Collectors.toList(), new ViewStateMapper(18)));

        if (template == null)
            template = Collections.emptyList();

        Iterator iter = template.iterator();
        long total = 0;
        List copy = new ArrayList();

        while (iter.hasNext())
        {
            FeeQuote entry = (FeeQuote)iter.next();
            PaymentMethod key = entry.rate.method;

            // A charge counts when it has no payment method, when no method was asked for, or when
            // its method is the same instance as the one asked for.
            if (key == null || method == null || key == method)
            {
                total += entry.amount.amount;
                copy.add(entry);
            }
        }
        SumResult res = new SumResult(0);
        res.sum = total;

        return res;
    }

    /**
     * Returns the fare together with the multiplier actually used. The multiplier is clamped to at
     * least 1, and it is reset to 1 for an adjusted tariff or for a disabled price mode.
     */
    public static FareResult calculateFare(Tariff tariff, CurrencyCode currency, Taximeter taximeter, boolean skipStartCharge, double priceMultiplier)
    {
        double effectiveMultiplier;

        if (priceMultiplier < 1.0)
        {
            LOG.logMessage("Price multiplier is less than 1 in cost calculation. Converting to 1. PriceMultiplier=" + priceMultiplier);
            effectiveMultiplier = 1.0;
        }
        else
            effectiveMultiplier = priceMultiplier;

        // The tariff must match the taximeter's factor; the two float values are compared exactly,
        // and any difference throws.
        float taxRate = taximeter.factor.floatValue();

        if (tariff.taximeterFactor != taxRate)
            throw new IllegalStateException("Tariff does not match taximeter setting. Tariff=" + tariff + " Taximeter=" + taximeter);

        long baseAmount = tariff.baseAmount;
        long includedMileage = tariff.includedMileage;
        long includedTime = tariff.includedTime;
        Long tariffStartCharge = tariff.startCharge;
        // tariff.startCharge is unboxed only when the start charge is not skipped, so it may be
        // null only in that case.
        long startCharge = skipStartCharge ? 0L : tariffStartCharge;
        Adjustment adjustment = tariff.adjustment;

        // An adjustment replaces the start charge and the mileage and time allowances, sets the
        // base amount to 0 and cancels the multiplier. Its start charge applies even when
        // skipStartCharge is true.
        if (adjustment != null)
        {
            effectiveMultiplier = 1.0;
            startCharge = adjustment.amount;
            baseAmount = 0L;
            includedMileage = adjustment.includedMileage;
            includedTime = adjustment.includedTime;
        }

        if (tariff.priceMode == PriceMode.DISABLED)
            effectiveMultiplier = 1.0;

        double totalDistance;
        long totalTime;
        PricingMode taximeterMode = tariff.pricingMode;
        PricingMode mode = taximeterMode != null ? taximeterMode : PricingMode.TIME_AND_MILEAGE;

        // Ordinals 0 and 2 measure from the taximeter's base plus its delta, and ordinal 1 from
        // the delta alone. A tariff with no pricing mode defaults to TIME_AND_MILEAGE.
        switch (mode.ordinal())
        {
            case 0:
            case 2:
                totalDistance = taximeter.mileageBase + taximeter.mileageDelta;
                totalTime = taximeter.timeBase + taximeter.timeDelta;
                break;

            case 1:
                totalDistance = taximeter.mileageDelta;
                totalTime = taximeter.timeDelta;
                break;

            default:
                throw new IllegalStateException("Unsupported taximeter mode=" + mode);
        }

        long rawTime = Math.max(0L, totalTime - includedTime);
        double billableHours;

        // Hourly billing rounds the excess time to whole hours. For 2 h 15 min (8,100,000 ms),
        // floor gives 2, and the 15 minutes over ten add one, so 3 hours are billed. For 5
        // minutes, floor gives 0, which is raised to a minimum of 1 hour.
        if (mode == PricingMode.TIME_HOURLY && rawTime > 0)
        {
            double hoursBilled = Math.floor(rawTime / 3600000.0);

            // A started hour is billed in full once more than ten minutes of it are used
            if (rawTime - 3600000.0 * hoursBilled > 600000.0)
                hoursBilled++;

            billableHours = hoursBilled != 0 ? hoursBilled : 1.0;
        }
        else
            billableHours = (double)rawTime / 3600000.0;

        // Distance beyond the mileage allowance is divided by 1000 and never goes negative. For
        // example, 12,500 with 2,000 included gives 10.5, which is then multiplied by
        // perKilometer.
        double distanceAdjustment = Math.max(0.0, totalDistance - includedMileage) / 1000.0;
        double distanceFare = (tariff.perKilometer.longValue() * distanceAdjustment) * effectiveMultiplier;
        double timeFare = (tariff.perHour * billableHours) * effectiveMultiplier;
        long roundedBase = Math.round(baseAmount * effectiveMultiplier);
        long roundedTotal = Math.round(startCharge + distanceFare + timeFare);
        long maxAmount = tariff.maxAmount;
        ChatId chatId = tariff.id;
        long amount;

        // A maxAmount of 0 or less means there is no cap. If the multiplied minimum or the metered
        // total exceeds the cap, the cap is charged. Otherwise the larger of the two is charged:
        // with no cap, a minimum of 500 at multiplier 1.5 gives 750, which beats a total of 600.
        if (maxAmount > 0 && roundedBase > maxAmount)
        {
            LOG.logWithLevel(LogLevel.WARNING, null, "For tariff: {} multiplied minimum amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", new Object[] { chatId, roundedBase, maxAmount, effectiveMultiplier });
            amount = maxAmount;
        }
        else if (maxAmount > 0 && roundedTotal > maxAmount)
        {
            LOG.logFormatted("For tariff: {} calculated amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount", chatId, roundedTotal, maxAmount, effectiveMultiplier);
            amount = maxAmount;
        }
        else
            amount = roundedTotal < roundedBase ? roundedBase : roundedTotal;

        LocationRequest arg = new LocationRequest(amount, currency);

        return new FareResult(arg, effectiveMultiplier);
    }

    /**
     * Returns the discount, not the reduced price, in the order's currency, or null when either
     * argument is null. The fixed amount is taken first, capped at the order amount, and the
     * percentage applies to what remains. For example, with order 1000, fixed 200, percent 0.25
     * and cap 150: 800 remains, the percentage gives 200, which is capped to 150, so the discount
     * is 350.
     */
    public static LocationRequest applyCoupon(LocationRequest orderAmount, Coupon coupon)
    {
        if (orderAmount != null && coupon != null)
        {
            long remaining = orderAmount.amount;
            long discount = 0;

            CurrencyCode code = orderAmount.currency;
            Collection appliedAmounts = coupon.appliedAmounts;
            Optional capped;

            // Without a list of applied amounts, the single amount is used only when it is
            // positive and in the order's currency. With a list, the first entry that passes
            // CouponFilter and the same check is used.
            if (appliedAmounts == null)
            {
                capped = Optional
                        .ofNullable(coupon.singleAmount)
                        .filter(new PositiveAmountInCurrency(code, 1));
            }
            else
            {
                capped = appliedAmounts.stream()
                        .filter(new CouponFilter(8))
                        .filter(new PositiveAmountInCurrency(code, 0))
                        .findFirst();
            }
            if (capped.isPresent())
            {
                LocationRequest argB = (LocationRequest)capped.get();
                long fixedDiscount = Math.min(remaining, argB.amount.longValue());
                remaining -= fixedDiscount;
                discount = fixedDiscount;
            }
            double percentage = coupon.percent;

            if (percentage > 0.0)
            {
                long percentDiscount = Math.min(remaining, (long)Math.floor(remaining * percentage));
                CurrencyCode currency = orderAmount.currency;
                long effectiveDiscount;
                LocationRequest cap = coupon.appliedAmount;

                if (cap != null)
                {
                    // A cap in another currency can't be compared, so the error is logged lazily
                    // and the percentage part drops to 0; the fixed part is kept.
                    if (cap.currency.equals(currency))
                        effectiveDiscount = Math.min(cap.amount.longValue(), percentDiscount);
                    else
                    {
                        LogMessageFactory msg = new LogMessageFactory(0, coupon, currency);
                        LOG.logLazy(LogLevel.ERROR, null, msg);
                        effectiveDiscount = 0L;
                    }
                }
                else
                    effectiveDiscount = percentDiscount;

                discount += effectiveDiscount;
            }
            return new LocationRequest(discount, orderAmount.currency);
        }
        return null;
    }

    /** The same, as Money. */
    public static payments.Money addAdditionalCharges(Tariff tariff, payments.Money base, PaymentMethod method)
    {
        LocationRequest total = addAdditionalCharges(tariff, (LocationRequest) base, method);
        return total == null ? null : new payments.Money(total.amount, total.currency);
    }

    /**
     * Returns null for a null base. A null tariff means there are no charges, so the base amount
     * comes back unchanged. On-top charges are summed against the base, then transactional charges
     * for the method are summed against the raised amount, and both sums are added.
     */
    public static LocationRequest addAdditionalCharges(Tariff tariff, LocationRequest base, PaymentMethod method)
    {
        if (base == null)
            return null;
        Long originalAmount = base.amount;
        long withAdditions = originalAmount;
        ArrayList charges = tariff != null ? tariff.additionalCharges : new ArrayList();
        LocationRequest argEnd = new LocationRequest(originalAmount, base.currency);
        SumResult onTopResult = sumCharges(argEnd, charges, ChargeKind.ADDITIONAL_ON_TOP, null);
        long afterOnTop = withAdditions + onTopResult.sum;
        Long onTopTotal = afterOnTop;
        LocationRequest argEnd2 = new LocationRequest(onTopTotal, base.currency);
        SumResult transactionalResult = sumCharges(argEnd2, charges, ChargeKind.TRANSACTIONAL, method);
        long total = afterOnTop + transactionalResult.sum;

        return new LocationRequest(total, base.currency);
    }

    /**
     * With an adjustment, the price is fixed when the adjustment is disabled or the price mode is
     * DISABLED. Without one, only AUTO_FIXED_COST counts as fixed.
     */
    public static boolean isFixedCost(Tariff tariff)
    {
        Adjustment adjustment = tariff.adjustment;

        return adjustment != null ? !adjustment.enabled || tariff.priceMode == PriceMode.DISABLED : tariff.priceMode == PriceMode.AUTO_FIXED_COST;
    }
}
