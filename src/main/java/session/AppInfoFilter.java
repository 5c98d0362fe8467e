/*
 * Another kind-switched function object. It reads the minimum SDK from a Context, checks that a
 * DNS lookup returned hosts, folds location fixes into statistics, compares pairs of entry lists,
 * maps values into commands or optionals, tests events, and builds Firebase components from a
 * container. The kind chosen at construction selects the branch in apply, both test methods and f.
 * a(Context), accept and the two-argument test ignore kind. An unmatched kind falls to each
 * switch's default branch.
 */
package session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import commonutil.Equality;
import commonutil.Pair;
import commonutil.TextUtils2;

import host.resolve.DnsQuery;
import dns.DnsResolver;

import documents.DocumentImage;

import editor.EditorAction;
import editor.EditorCommand;
import editor.ImageSource;

import ej.h_2;
import ej.i_2;

import errors.HostResolutionException;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import kj.j_2;

import listing.ListingState;

import app.functional.ValueMapper;

import media.Attachment;

import messaging.ErrorCodes;

import model.Entry;
import model.LocationFix;
import model.MobileAuthCheckResponse;

import navigation.Destination;
import navigation.NavigationCommand;

import selection.SelectedItem;

import stats.LocationStats;
import stats.LocationStatsAccumulator;

import system.Permission;
import system.SystemEvent;

import text.StringConcat;

import tuples.Tuple;

import ui.UiAction;

import y3.m_2;

public final class AppInfoFilter implements h_2, q6.d_2, ej.d_2, i_2, ej.c_2, A7.e_2, ej.f_2 {

    /**
     * Chooses the branch in apply(Object, Object), apply(Object), test(Object) and f; it never
     * changes after construction.
     */
    public final int kind;

    public AppInfoFilter(int kind) {
        this.kind = kind;
    }

    /**
     * The resolver is not kept. Kind 8 matches no case, so every switch on kind takes its default
     * branch.
     */
    public AppInfoFilter(DnsResolver resolver) {
        this(8);
    }

    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Does not depend on kind; a null ApplicationInfo gives an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void accept(Object input) {
        // Throws HostResolutionException when the resolved host list is empty. The message names
        // the queried domain, reading "Result hosts are empty for: " then the domain then a full
        // stop.
        Tuple result = (Tuple) input;
        List hosts = (List) result.first;
        DnsQuery query = (DnsQuery) result.second;
        if (TextUtils2.isEmpty(hosts)) {
            String message = StringConcat.concat("Result hosts are empty for: ", query.domain, ".");
            throw new HostResolutionException(message);
        }
    }

    public static int getLeftInset(Insets insets) {
        return insets.left;
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 4:
                Optional optional = (Optional) first;
                List list = (List) second;
                return new Tuple(optional, list);
            default:
                // Sums gaps of more than ten seconds between fixes and counts fixes by accuracy bucket.
                LocationStatsAccumulator accumulator = (LocationStatsAccumulator) first;
                LocationFix fix = (LocationFix) second;
                LocationStats stats = accumulator.stats;
                // A lastTime of 0 means no earlier fix, so the first fix never adds a gap.
                if (accumulator.lastTime != 0L) {
                    // One second is taken off before the ten-second test. Fixes at 5000 and 17500
                    // ms give a gap of 11500, which is added. Fixes at 5000 and 16000 ms give
                    // exactly 10000, which is not added.
                    long gap = fix.time - accumulator.lastTime - 1000L;
                    if (gap > 10000L) {
                        stats.gapMillis += gap;
                    }
                }
                // Updated on every fix, whether or not a gap was counted.
                accumulator.lastTime = fix.time;
                float accuracy = fix.accuracy;
                // Bounds are exclusive. Accuracy 99.9 counts as under100, exactly 100 as under500,
                // and 1000 or more as over1000. NaN fails every comparison and lands in over1000.
                if (accuracy < 100.0F) {
                    stats.under100++;
                } else if (accuracy < 500.0F) {
                    stats.under500++;
                } else if (accuracy < 1000.0F) {
                    stats.under1000++;
                } else {
                    stats.over1000++;
                }
                // Returns the same accumulator, changed in place, so successive calls build up one
                // set of statistics.
                return accumulator;
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        Pair left = (Pair) first;
        Pair right = (Pair) second;
        List leftItems = (List) left.first;
        List rightItems = (List) right.first;
        if (leftItems == null) {
            if (rightItems != null) {
                return false;
            }
        } else {
            if (rightItems == null) {
                return false;
            }
            int size = leftItems.size();
            Boolean same;
            // A size difference settles the answer at once: [a, b] against [a] is false without
            // comparing any Entry.
            if (size == rightItems.size()) {
                int i = 0;
                while (true) {
                    if (i >= size) {
                        same = Boolean.TRUE;
                        break;
                    }
                    if (!Equality.areEqual((Entry) leftItems.get(i), (Entry) rightItems.get(i))) {
                        same = Boolean.FALSE;
                        break;
                    }
                    i++;
                }
            } else {
                same = Boolean.FALSE;
            }
            if (!same) {
                return false;
            }
        }
        // Reached only once the lists match. Objects.equals treats two nulls as equal.
        return Objects.equals(left.second, right.second);
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return ((MobileAuthCheckResponse) input).payload;
            case 9:
                // An empty optional stays empty; a present value is mapped by ValueMappers kind 3.
                return ((Optional) input).map(new app.functional.ValueMappers(3));
            case 11:
                UiAction action = (UiAction) input;
                // The action is not read; the result does not depend on the input.
                return m_2.A(j_2.a);
            case 12:
                UiAction regionAction = (UiAction) input;
                // Every action leads to the region selection destination, with no argument.
                return new NavigationCommand(Destination.SELECT_REGION, null);
            case 17:
                return Optional.of((SelectedItem) input);
            case 20:
                Attachment attachment = (Attachment) input;
                // An attachment with a non-empty url is edited; without one, the image is set.
                // Both commands carry the attachment's name and url.
                EditorAction editorAction = TextUtils2.isNotEmpty(attachment.url) ? EditorAction.EDIT_IMAGE : EditorAction.SET_IMAGE;
                return new EditorCommand(editorAction, new ImageSource(attachment.name, attachment.url));
            default:
                // The default branch wraps the document image in a SET_DOCUMENT_IMAGE command.
                return new EditorCommand(EditorAction.SET_DOCUMENT_IMAGE, (DocumentImage) (input));
        }
    }

    @Override
    public boolean test(Object input) {
        switch (this.kind) {
            case 3:
                return (Permission) input == Permission.LOCATION;
            case 7:
                int code = ErrorCodes.codeOf((Throwable) (input));
                // Only codes 3 and 4 from ErrorCodes.codeOf pass.
                return code == 4 || code == 3;
            case 14:
                return ((LocationFix) input).mock;
            case 13:
                return ((ListingState) (input)).active;
            default:
                return (SystemEvent) input == SystemEvent.NETWORK_CONNECTION_CHANGED;
        }
    }

    @Override
    public Object f(Ob.e_2 container) {
        // Kind 1 builds the Firebase Installations component; every other kind builds the ABT
        // component.
        switch (this.kind) {
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return AbtRegistrar.a(container);
        }
    }
}
