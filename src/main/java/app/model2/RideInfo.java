package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import payments.CurrencyCode;
import payments.LocationRequest;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's subscription plans (TripDetails) under the name the subscription screen's combiner
 * reads them by, as the server sends them (id 9801; the id and tags are this project's, the first
 * commit shows none): whether the subscription is on, when the plans expire, the bonus days, the
 * main plan's time left and renewal price (a plan with a price renews), the extra plan's time left
 * and count. The session keeps the latest (its subscriptionPlans and, as on or off, its
 * subscriptionChanges).
 */
public class RideInfo extends TripDetails implements Message {
    public static final int ID = 9801;

    public boolean enabled;

    private static RequestParams plan(RequestParams plan) {
        return plan != null ? plan : new RequestParams();
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: enabled = input.readBool(); return true;
            case 3: expiresAt = input.readInt64(); return true;
            case 4: bonusDays = input.readInt32(); return true;
            case 5: mainPlan = plan(mainPlan); mainPlan.remainingMillis = input.readInt64(); return true;
            case 6: mainPlan = plan(mainPlan); mainPlan.amount = new LocationRequest(input.readInt64(), mainPlan.amount == null ? null : mainPlan.amount.currency); mainPlan.renewalInfo = mainPlan.amount; return true;
            case 7: mainPlan = plan(mainPlan); mainPlan.amount = new LocationRequest(mainPlan.amount == null ? null : mainPlan.amount.amount, CurrencyCode.values()[input.readInt32()]); mainPlan.renewalInfo = mainPlan.amount; return true;
            case 8: extraPlan = plan(extraPlan); extraPlan.remainingMillis = input.readInt64(); return true;
            case 9: extraPlan = plan(extraPlan); extraPlan.count = input.readInt32(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("RideInfo{enabled=").append(String.valueOf(enabled));
        content.append(", expiresAt=").append(String.valueOf(expiresAt)).append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        output.writeBool(2, enabled);
        output.writeInt64(3, expiresAt);
        if (bonusDays != null) output.writeInt32(4, bonusDays);
        if (mainPlan != null) {
            output.writeInt64(5, mainPlan.remainingMillis);
            if (mainPlan.amount != null) {
                if (mainPlan.amount.amount != null) output.writeInt64(6, mainPlan.amount.amount);
                if (mainPlan.amount.currency != null) output.writeInt32(7, mainPlan.amount.currency.ordinal());
            }
        }
        if (extraPlan != null) {
            output.writeInt64(8, extraPlan.remainingMillis);
            output.writeInt32(9, extraPlan.count);
        }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
