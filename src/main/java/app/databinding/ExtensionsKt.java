/*
 * Kotlin-style extension helpers. One gives the distance in meters between two map coordinates,
 * one sets or clears a TextInputLayout error, and one formats a Date with a pattern.
 */
package app.databinding;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public class ExtensionsKt {
    public static final float distanceBetween(LatLng latLng, LatLng latLng2) {
        Intrinsics.checkNotNullParameter(latLng, "$this$distanceTo");
        Intrinsics.checkNotNullParameter(latLng2, "other");
        // Copies each LatLng into a Location so that the platform's distanceTo computes the
        // result.
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        Location location2 = new Location("");
        location2.setLatitude(latLng2.latitude);
        location2.setLongitude(latLng2.longitude);
        return location.distanceTo(location2);
    }

    public static final void setErrorManagingSpace(TextInputLayout textInputLayout, String str) {
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$setErrorManagingSpace");
        // A null or empty message clears the text and disables the error row, which frees its
        // space. Otherwise the row is enabled first and then given the text.
        if (str == null || str.length() == 0) {
            textInputLayout.setError(str);
            textInputLayout.setErrorEnabled(false);
            return;
        }
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(str);
    }

    public static final String toFormattedString(Date date, String str) {
        Intrinsics.checkNotNullParameter(date, "$this$toStringWithFormat");
        Intrinsics.checkNotNullParameter(str, "format");
        // Builds a new formatter on each call with the default locale. An invalid pattern makes
        // the constructor throw IllegalArgumentException.
        String format = new SimpleDateFormat(str).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(format).format(this)");
        return format;
    }
}
