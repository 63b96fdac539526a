/*
 * Observer that opens a route for an external app request. When both end coordinates are present,
 * it opens directions from start to end in a Google Maps view intent. It first targets the Google
 * Maps package and, if nothing resolves, retries with no package set. Without an end point, it
 * hands only the start point to MapsAppLauncher. Nothing happens if the fragment has no context.
 */
package app.melvolin.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.maps.MapsApp;
import app.maps.MapsAppLauncher;
import app.routes.recent.model.UiExternalApp;
import com.welnevo.app.presentation.fuel_orders.BottledGasDistributorsSalePointsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import timber.log.Timber;

public final class WazeMapsLauncher<T> implements Observer<UiExternalApp> {
  public final BottledGasDistributorsSalePointsFragment fragment;

  public WazeMapsLauncher(BottledGasDistributorsSalePointsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(UiExternalApp app) {
    Context context = this.fragment.getContext();
    if (context != null) {
      if (app.endLat != null && app.endLng != null) {
        Hashtable hashtable = new Hashtable();
        new ArrayList();
        hashtable.put(MapsApp.waze, new MapsAppLauncher.MapsAppData("waze://", "com.waze", "Waze", null));
        Object[] args = new Object[0];
        // The URL is built by concatenation and format receives no arguments. Example: start
        // 40.4,-3.7 and end 41.3,2.1 give saddr=40.4,-3.7&daddr=41.3,2.1.
        String url = String.format("http://maps.google.com/maps?saddr=" + app.startLat + "," + app.startLng + "&daddr=" + app.endLat.doubleValue() + "," + app.endLng.doubleValue(), Arrays.copyOf(args, args.length));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Pinning the package routes the view intent only to the Google Maps app.
        intent.setPackage("com.google.android.apps.maps");
        PackageManager packageManager = context.getPackageManager();
        // resolveActivity confirms that some activity can handle the pinned intent before it is
        // started.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
          context.startActivity(intent);
          return;
        }

        // Reached when no activity resolved for the intent: the launch is tried without the
        // package, and a failure here is only logged.
        try {
          intent.setPackage(null);
          context.startActivity(intent);
          return;
        } catch (Throwable e) {
          Timber.e(e);
          return;
        }
      }

      // Reached when endLat or endLng is null. Only the start coordinates are passed, with an
      // empty string as the third argument.
      MapsAppLauncher launcher = new MapsAppLauncher(context);
      launcher.navigateTo(app.startLat, app.startLng, "");
    }
  }
}
