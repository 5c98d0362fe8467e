/*
 * Lists the navigation apps a driver can choose by asking the PackageManager about each app's
 * package. isInstalled treats a NameNotFoundException as not installed. entries builds the list
 * lazily, so the checks run again on every subscription. defaultApp maps that list to its first
 * element.
 */
package app.navigation;

import android.content.pm.PackageManager;

import app.rx.core.SingleValue;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The navigation apps this device offers, read from the installed packages.
 */
public final class NavigatorSource
{
    public final PackageManager packageManager;

    public NavigatorSource(final PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Flags 0 asks for no extra package details, since only whether the lookup throws matters.
     */
    public final boolean isInstalled(final String packageName) {
        try {
            this.packageManager.getPackageInfo(packageName, 0);
            return true;
        }
        catch (final PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Google Maps is always offered and first; Waze and Yandex Navigator follow, in that order,
     * when installed.
     */
    public final SingleValue entries() {
        return new SingleValue() {
            @Override
            protected void subscribeActual(final SingleObserver observer) {
                // fromCallable runs the checks at subscription, so an app installed later appears
                // on the next subscribe, and anything the callable throws reaches the observer's
                // onError.
                Single.fromCallable(() -> {
                    final List<NavigationApp> apps = new ArrayList<>();
                    apps.add(NavigationApp.GOOGLE_MAPS);
                    if (isInstalled("com.waze")) {
                        apps.add(NavigationApp.WAZE);
                    }
                    if (isInstalled("ru.yandex.yandexnavi")) {
                        apps.add(NavigationApp.YANDEX_NAVIGATOR);
                    }
                    return (Object)apps;
                }).subscribe(observer);
            }
        };
    }

    /**
     * The first app offered, as an Optional.
     */
    public final SingleValue defaultApp() {
        // entries is built once here, but its callable still runs anew for each subscriber to the
        // returned value.
        final SingleValue entries = entries();
        return new SingleValue() {
            @Override
            protected void subscribeActual(final SingleObserver observer) {
                // entries always adds GOOGLE_MAPS first, so this Optional always holds
                // GOOGLE_MAPS.
                Single.wrap(entries).map(apps -> (Object)((List)apps).stream().findFirst()).subscribe(observer);
            }
        };
    }
}
