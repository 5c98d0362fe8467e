/*
 * A function object that plays several roles at once. The kind given at construction picks which
 * branch runs inside each interface method. The same instance can read a string from a Context,
 * test a value, map one value, pair two values, or consume an order event, depending on which
 * method the caller invokes. Only kind is shared between the methods, and accept and the
 * two-argument apply ignore it. Any kind not named in a switch falls to that switch's default
 * branch. Each branch casts its input to the type it expects, so a mismatched input throws
 * ClassCastException.
 */
package session;

import Ob.k;

import api.Balance;
import api.Banner;
import api.BannerList;
import api.BannerPlacement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.util.Base64;

import cards.CardFormats;

import com.google.firebase.FirebaseCommonRegistrar;

import commonutil.Pair;
import commonutil.TextUtils2;

import data.ValueHolder;

import documents.DocumentImage;

import ej.h_2;
import ej.i_2;

import formats.CardFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import json.JsonObject;

import kj.j_2;

import listing.ListingState;

import media.Attachment;

import app.messaging4.SendException;

import model.ContentType;
import model.LocationFix;

import order.Order;
import order.OrderEvent;

import profile.UserProfile;

import quota.QuotaPolicy;

import regions.RegionRequest;

import app.route.Route;

import routing.RouteResult;

import app.core2.OrderStates;

import system.SystemEvent;

import tracking.TrackedOrders;

import util.Numbers;

import y3.m_2;

public final class AppInfoAdapter implements i_2, g4.f_2, ej.c_2, h_2, A7.e_2, ej.f_2 {

    /**
     * Picks the branch in a(Context), test and apply(Object). It is final, so an instance keeps
     * one behaviour for its whole life.
     */
    public final int kind;

    public AppInfoAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public AppInfoAdapter(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public String a(Context context) {
        // Kind 6 gives the target SDK as a decimal string, e.g. 34 becomes "34". Every other kind
        // gives the installer package name passed through FirebaseCommonRegistrar.a.
        return switch (this.kind) {
            case 6 -> {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                yield applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            default -> {
                // A null installer name gives an empty string, so callers never receive null from
                // this method.
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                yield installer != null ? FirebaseCommonRegistrar.a(installer) : "";
            }
        };
    }

    @Override
    public boolean test(Object input) {
        // Each case expects a different input type. For example, kind 13 is true only for a
        // listing that is neither active nor archived.
        switch (this.kind) {
            default:
                return ((Attachment) (input)).type == ContentType.IMAGE;
            case 13:
                ListingState listingState = (ListingState) (input);
                return !listingState.active && !listingState.archived;
            case 15:
                return (SystemEvent) (input) == SystemEvent.LOCATION_PROVIDERS;
            case 16:
                return !((LocationFix) (input)).mock;
            case 0:
                // Only codes 3 and 4 pass; every other code from SendException.codeOf is rejected.
                int code = SendException.codeOf((Throwable) (input));
                return code == 4 || code == 3;
            case 17:
                Order order = (Order) input;
                // An order passes if its state is in either set.
                return OrderStates.CANCELLED_STATES.contains(order.getState()) || OrderStates.STARTED_AND_ARRIVED_STATES.contains(order.getState());
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 18:
                // Returns the first banner whose placement is the promo floating button. A null
                // list, an empty list or no match gives Optional.empty().
                ArrayList banners = ((BannerList) input).banners;
                if (banners != null && !banners.isEmpty()) {
                    for (Object item : banners) {
                        Banner banner = (Banner) item;
                        if (banner.placement == BannerPlacement.PROMO_FLOATING_BUTTON) {
                            return Optional.of(banner);
                        }
                    }
                }
                return Optional.empty();
            case 1:
                // Lists each transport context that has at least one event. DISTINCT keeps one row
                // per context even when many events join to it. Column 0 is selected but not read.
                Cursor cursor = ((SQLiteDatabase) input)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        // For each row, column 1 becomes the backend name, column 2 goes through
                        // j4.a_2.b, and column 3 becomes the extras.
                        k builder = Z3.i_2.a();
                        builder.o(cursor.getString(1));
                        builder.d = j4.a_2.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Null extras stay null instead of being decoded; flag 0 is
                        // Base64.DEFAULT.
                        builder.c = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.b());
                    }
                } finally {
                    // The finally block closes the cursor even if building a row throws.
                    cursor.close();
                }
                return list;
            case 3:
                return ((ValueHolder) input).value;
            case 4:
                Route route = ((RouteResult) input).route;
                // A null route is replaced by Route.EMPTY, so this branch never returns null.
                return (route == null ? Route.EMPTY : route);
            case 5:
                Optional balance = (Optional) input;
                // An absent balance counts as 0.
                return balance.isPresent() ? ((Balance) balance.get()).amount : 0L;
            case 8:
                JsonObject json = (JsonObject) input;
                if (json != null) {
                    // Both numbers must be non-null and positive, otherwise the result is null.
                    // Type is 1 only for "end"; any other or missing type gives 2. For example,
                    // duration "60", quota "5" and no type give QuotaPolicy(2, 60, 5), while quota
                    // "0" gives null.
                    Long durationValue = Numbers.parseLong(json.optString("duration", null));
                    Long quotaValue = Numbers.parseLong(json.optString("quota", null));
                    int type = "end".equals(json.optString("type", null)) ? 1 : 2;
                    if (durationValue != null && durationValue > 0L && quotaValue != null && quotaValue > 0L) {
                        return new QuotaPolicy(type, durationValue, quotaValue);
                    }
                }
                return null;
            case 9:
                // Normalizes the text, removes spaces and keeps at most 19 characters. For
                // example, 20 digits split by spaces come out as their first 19 digits.
                String raw = (String) ((Optional) input).orElse(null);
                CardFormat format = CardFormats.DEFAULT;
                String normalized = TextUtils2.normalize(raw);
                if (normalized != null) {
                    normalized = normalized.replaceAll(" ", "");
                    if (normalized.length() > 19) {
                        normalized = normalized.substring(0, 19);
                    }
                }
                return Optional.ofNullable(normalized);
            case 11:
                // A null label gives an empty Optional.
                return Optional.ofNullable(((UserProfile) (input)).label);
            case 12:
                RegionRequest request = (RegionRequest) (input);
                // The request is not read; the result does not depend on the input.
                return m_2.A(j_2.a);
            default:
                // Optional.get throws NoSuchElementException when the optional is empty.
                return (DocumentImage) ((Optional) input).get();
        }
    }

    public static MeasurementManager toMeasurementManager(Object input) {
        return (MeasurementManager) input;
    }

    @Override
    public void accept(Object input) {
        // Does not depend on kind. It removes the order's id from the static TrackedOrders.ids
        // collection.
        OrderEvent event = (OrderEvent) input;
        TrackedOrders.ids.remove(event.getOrderId());
    }

    @Override
    public Object apply(Object first, Object second) {
        List items = (List) first;
        Long value = (Long) second;
        return new Pair(items, value);
    }

    public static BlendMode getBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }
}
