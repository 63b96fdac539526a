/*
 * Opens external navigation for a selected UiExternalApp, using the fragment's context. When both
 * end coordinates are set, a directions URL from start to end goes to the Google Maps app, or to
 * whatever app the system picks if that app cannot handle it. With no end point, the start
 * coordinates go to MapsAppLauncher.navigateTo. Nothing happens while the fragment has no context.
 */
package app.planroute;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.welnevo.app.presentation.plan_route.PlanRouteDetailFragment;

import app.maps.MapsApp;
import app.maps.MapsAppLauncher;
import app.routes.recent.model.UiExternalApp;

import java.util.ArrayList;
import java.util.Hashtable;

public final class MapsNavigationObserver implements androidx.lifecycle.Observer {
    public final PlanRouteDetailFragment fragment;

    public MapsNavigationObserver(PlanRouteDetailFragment planRouteDetailFragment) {
        this.fragment = planRouteDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        // The observed value must be a UiExternalApp, or this cast throws ClassCastException.
        UiExternalApp uiExternalApp = (UiExternalApp) t;
        Context context = this.fragment.getContext();
        if (context != null) {
            // Both end values must be non-null. For start 40.4,-3.7 and end 41.39,2.17 the query
            // becomes saddr=40.4,-3.7&daddr=41.39,2.17.
            if (uiExternalApp.endLat != null && uiExternalApp.endLng != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                Hashtable hashtable = new Hashtable();
                new ArrayList();
                hashtable.put(MapsApp.waze, new MapsAppLauncher.MapsAppData("waze://", "com.waze", "Waze", null));
                // Directions from start to end in Google Maps, falling back to any handler of the URL
                String url = "http://maps.google.com/maps?saddr=" + uiExternalApp.startLat + "," + uiExternalApp.startLng + "&daddr=" + uiExternalApp.endLat.doubleValue() + "," + uiExternalApp.endLng.doubleValue();
                String formattedUrl = String.format(url, new Object[0]);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(formattedUrl));
                // Pinning the package makes resolveActivity below report whether the Google Maps
                // app itself can show the URL.
                intent.setPackage("com.google.android.apps.maps");
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent);
                } else {
                    // When the package check finds no handler, the launch is tried without the
                    // package, and a failure is logged instead of thrown.
                    try {
                        // Clearing the package lets any app that handles the http URL receive it.
                        intent.setPackage(null);
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        timber.log.Timber.e(e);
                    }
                }
            } else {
                // Only the start coordinates reach the launcher here, with an empty string as the
                // third argument.
                new MapsAppLauncher(context).navigateTo(uiExternalApp.startLat, uiExternalApp.startLng, "");
            }
        }
    }
}
