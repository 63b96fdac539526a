/*
 * Needs a context and both end coordinates, and returns silently if any is null. It builds a
 * Google Maps directions URL from start and end coordinates and wraps it in a VIEW intent. That
 * intent is first sent only if the Google Maps package can handle it, and is otherwise sent with
 * no package so any matching app may open it.
 */
package app.planroute;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.plan_route.PlanRouteMainFragment;

import app.maps.MapsApp;
import app.maps.MapsAppLauncher;
import app.routes.recent.model.UiExternalApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens directions to the emitted end point in the Google Maps app, or in another maps app when
 * Google Maps is missing.
 */
public final class ExternalMapsObserver implements Observer<UiExternalApp> {
    public final PlanRouteMainFragment fragment;

    public ExternalMapsObserver(PlanRouteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UiExternalApp externalApp) {
        Context context = this.fragment.getContext();
        if (externalApp.endLat == null || externalApp.endLng == null || context == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Hashtable table = new Hashtable();
        new ArrayList();
        table.put(MapsApp.waze, new MapsAppLauncher.MapsAppData("waze://", "com.waze", "Waze", null));
        String directionsInfo = "http://maps.google.com/maps?saddr="
                + externalApp.startLat + ","
                + externalApp.startLng + "&daddr="
                + externalApp.endLat.doubleValue() + ","
                + externalApp.endLng.doubleValue();
        Object[] args = new Object[0];
        // With no arguments the URL itself is the format string, so plain digits pass through
        // unchanged, but a percent sign would be read as a format specifier.
        String format = String.format(directionsInfo, Arrays.copyOf(args, 0));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Uri uri = Uri.parse(format);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage("com.google.android.apps.maps");
        PackageManager pkgManager = context.getPackageManager();
        // resolveActivity returns null when no activity in the pinned package accepts the intent,
        // which sends control to the fallback below.
        if (pkgManager != null && intent.resolveActivity(pkgManager) != null) {
            context.startActivity(intent);
            return;
        }
        // When the package does not resolve, the launch is attempted without the package, and any
        // throwable is passed to Timber.e instead of propagating.
        try {
            intent.setPackage(null);
            context.startActivity(intent);
        } catch (Throwable throwable) {
            timber.log.Timber.e(throwable);
        }
    }
}
