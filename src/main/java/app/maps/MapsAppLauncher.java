/*
 * Opens turn-by-turn navigation to a coordinate in an external maps app. navigateTo walks
 * installedApps in order, takes the first entry whose registered package is installed and builds a
 * Waze deep link for it. Otherwise it builds a geo URI restricted to the Google Maps package. The
 * constructor registers Waze data only and leaves installedApps empty, so unless a caller fills
 * that list the geo fallback is taken.
 */
package app.maps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapsAppLauncher {
    public final Context context;
    public final Hashtable<MapsApp, MapsAppData> mapsApps;
    public List<MapsApp> installedApps;

    /**
     * Value holder describing a maps app; equality, hash code and text form all cover its four
     * fields.
     */
    public static final class MapsAppData {
        public final String mode;
        public final String name;
        public final String packageName;
        public final String urlScheme;

        public MapsAppData(String urlScheme, String packageName, String name, String mode) {
            Intrinsics.checkNotNullParameter(urlScheme, "urlScheme");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            Intrinsics.checkNotNullParameter(name, "name");
            this.urlScheme = urlScheme;
            this.packageName = packageName;
            this.name = name;
            this.mode = null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MapsAppData)) {
                return false;
            }
            MapsAppData mapsAppData = (MapsAppData) obj;
            return Intrinsics.areEqual(this.urlScheme, mapsAppData.urlScheme) && Intrinsics.areEqual(this.packageName, mapsAppData.packageName) && Intrinsics.areEqual(this.name, mapsAppData.name) && Intrinsics.areEqual(this.mode, mapsAppData.mode);
        }

        @Override
        public int hashCode() {
            String urlScheme = this.urlScheme;
            int result = 0;
            // Standard 31-multiplier fold over the fields in declaration order, with a null field
            // contributing 0, consistent with equals.
            int hashCode = (urlScheme != null ? urlScheme.hashCode() : 0) * 31;
            String packageName = this.packageName;
            int hashCode2 = (hashCode + (packageName != null ? packageName.hashCode() : 0)) * 31;
            String name = this.name;
            int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
            String mode = this.mode;
            if (mode != null) {
                result = mode.hashCode();
            }
            return hashCode3 + result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("MapsAppData(urlScheme=");
            sb.append(this.urlScheme);
            sb.append(", packageName=");
            sb.append(this.packageName);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", mode=");
            sb.append(this.mode);
            sb.append(")");
            return sb.toString();
        }
    }

    public final boolean navigateTo(double latitude, double longitude, String label) {
        // First listed app whose package is installed on the device
        MapsApp mapsApp = null;
        for (Iterator<MapsApp> it = this.installedApps.iterator(); it.hasNext(); ) {
            MapsApp next = it.next();
            MapsAppData mapsAppData = this.mapsApps.get(next);
            boolean installed;
            if (mapsAppData != null) {
                installed = true;
                String packageName = mapsAppData.packageName;
                PackageManager packageManager = this.context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which serves as the installed test.
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
            } else {
                // An app with no entry in mapsApps counts as not installed and is skipped.
                installed = false;
            }
            if (installed) {
                mapsApp = next;
                break;
            }
        }
        PackageManager packageManager = this.context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = null;
        if (mapsApp != null && mapsApp.ordinal() == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("?ll=");
            sb.append(latitude);
            sb.append("%2C");
            sb.append(longitude);
            sb.append("&navigate=yes");
            uri = Uri.parse("waze://" + sb.toString());
        }
        if (uri != null) {
            intent.setData(uri);
        } else {
            if (label != null) {
                uri = Uri.parse("geo://0,0?q=" + latitude + "," + longitude + "(" + Uri.encode(label) + ")");
            } else {
                uri = Uri.parse("geo://0,0?q=" + latitude + "," + longitude);
            }
            intent.setData(uri);
            // Setting the package means only Google Maps handles the geo intent.
            Intrinsics.checkNotNullExpressionValue(intent.setPackage("com.google.android.apps.maps"), "setPackage(\"com.google.android.apps.maps\")");
        }
        // When nothing resolves, or there is no package manager, the start is still attempted. A
        // failure such as ActivityNotFoundException is logged and reported as false.
        if (packageManager == null || intent.resolveActivity(packageManager) == null) {
            try {
                this.context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                timber.log.Timber.e(throwable);
                return false;
            }
        } else {
            // Here an activity resolved, so the start is not guarded and any exception propagates
            // to the caller.
            this.context.startActivity(intent);
            return true;
        }
    }

    public MapsAppLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.mapsApps = new Hashtable<>();
        this.installedApps = new ArrayList<>();
        // Waze is the only registered app; installedApps stays empty until a caller fills it.
        this.mapsApps.put(MapsApp.waze, new MapsAppData("waze://", "com.waze", "Waze", null));
    }
}
