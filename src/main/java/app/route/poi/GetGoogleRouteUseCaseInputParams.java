/*
 * Immutable set of inputs for a route lookup: an origin and a destination, each as coordinates or
 * text, a required API key and an optional language. Equality, hashing and the text form all cover
 * the six fields, so instances with equal values compare equal and hash alike.
 */
package app.route.poi;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GetGoogleRouteUseCaseInputParams {

    public final LatLng      origin;
    public final String      originText;
    public final LatLng      destination;
    public final String      destinationText;
    public final String      googleApiKey;
    public final String      language;

    /**
     * Only googleApiKey is checked; the other five arguments may be null, which equals, hashCode
     * and toString all handle.
     */
    public GetGoogleRouteUseCaseInputParams(final LatLng origin, final String originText,
                                            final LatLng destination, final String destinationText,
                                            final String googleApiKey, final String language)
    {
        Intrinsics.checkParameterIsNotNull(googleApiKey, "googleApiKey");

        this.origin = origin;
        this.originText = originText;
        this.destination = destination;
        this.destinationText = destinationText;
        this.googleApiKey = googleApiKey;
        this.language = language;
    }

    /**
     * Compares all six fields with null-safe equality, using LatLng.equals for the two coordinate
     * fields, so a coordinate set on one side and text set on the other never match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetGoogleRouteUseCaseInputParams) {
                GetGoogleRouteUseCaseInputParams getGoogleRouteUseCaseInputParams = (GetGoogleRouteUseCaseInputParams) obj;
                if (Intrinsics.areEqual(this.origin, getGoogleRouteUseCaseInputParams.origin) && Intrinsics.areEqual(this.originText, getGoogleRouteUseCaseInputParams.originText) && Intrinsics.areEqual(this.destination, getGoogleRouteUseCaseInputParams.destination) && Intrinsics.areEqual(this.destinationText, getGoogleRouteUseCaseInputParams.destinationText) && Intrinsics.areEqual(this.googleApiKey, getGoogleRouteUseCaseInputParams.googleApiKey) && Intrinsics.areEqual(this.language, getGoogleRouteUseCaseInputParams.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes left to right as h = h * 31 + field, with 0 for null. For
     * example, with every field null except language "a", every step stays 0 and the result is 97.
     */
    public int hashCode() {
        LatLng latLng = this.origin;
        int i = 0;
        int hashCode = (latLng != null ? latLng.hashCode() : 0) * 31;
        String str = this.originText;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        LatLng latLng2 = this.destination;
        int hashCode3 = (hashCode2 + (latLng2 != null ? latLng2.hashCode() : 0)) * 31;
        String str2 = this.destinationText;
        hashCode = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.googleApiKey;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.language;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Output begins with the label GetGoogleRouteUseCase_InputParams and lists each field as
     * name=value, with null fields printed as "null".
     */
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetGoogleRouteUseCase_InputParams(origin=");
        sb.append(this.origin);
        sb.append(", originText=");
        sb.append(this.originText);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", destinationText=");
        sb.append(this.destinationText);
        sb.append(", googleApiKey=");
        sb.append(this.googleApiKey);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(")");
        return sb.toString();
    }
}
