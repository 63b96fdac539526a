/*
 * Builds a GET request to the given URL that carries optional country, province and town query
 * parameters and an app-identity header. Each parameter is added only when its value is non-null,
 * after URL-encoding in UTF-8, and no request body is set.
 */
package app.domain.usecases.cards;

import java.nio.charset.StandardCharsets;
import app.poi.usecases.CoordinateDateFormatter;
import net.rentarex.HttpUrl;
import net.rentarex.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

public final class LocationRequest2 extends CoordinateDateFormatter {

    public final String url;

    public final String country;

    public final String province;

    public final Integer town;

    public final String appName;

    public final String appVersion;

    /**
     * Creates a new instance.
     *
     * @param url The base URL of the REST API.
     * @param country The Country.
     * @param province The province.
     * @param town The town identifier.
     */
    public LocationRequest2(final String url,
                                   final String country,
                                   final String province,
                                   final Integer town,
                                   final String appName,
                                   final String appVersion) {

        // Country, province and town may each be null, in which case their parameters are left
        // out; only the URL and app identity are required.
        Objects.requireNonNull(url, "url cannot be null");
        Objects.requireNonNull(appName, "appName cannot be null");
        Objects.requireNonNull(appVersion, "appVersion cannot be null");

        this.url = url;
        this.country = country;
        this.province = province;
        this.town = town;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * UnsupportedEncodingException is declared because URLEncoder.encode names its charset as a
     * string, but UTF-8 is a standard charset every Java platform supports.
     */
    public Request buildRequest() throws UnsupportedEncodingException {
        final Request.Method method = Request.Method.GET;

        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        final String stringCountry = country;

        if (stringCountry != null) {
            // URLEncoder applies form encoding, so a space becomes a plus sign: "La Rioja" is
            // passed as "La+Rioja".
            final String encodedCountry = URLEncoder.encode(
                stringCountry, StandardCharsets.UTF_8.name()
            );
            if (encodedCountry != null) {
                httpUrlBuilder.addParam("country", encodedCountry);
            }
        }

        final String stringProvince = province;

        if (stringProvince != null) {
            final String encodedProvince = URLEncoder.encode(
                stringProvince, StandardCharsets.UTF_8.name()
            );
            if (encodedProvince != null) {
                httpUrlBuilder.addParam("province", encodedProvince);
            }
        }

        final Integer stringTown = town;

        // The town number is turned into its decimal text before encoding, so 28079 becomes
        // "28079", which encoding leaves unchanged.
        if (stringTown != null) {
            final String encodedTown = URLEncoder.encode(
                stringTown.toString(), StandardCharsets.UTF_8.name()
            );
            if (encodedTown != null) {
                httpUrlBuilder.addParam("town", encodedTown);
            }
        }

        Request.Builder requestBuilder = Request.newBuilder(url);

        // The app name and version are joined with a pipe, e.g. com.example.app and 2.6.0 give
        // com.example.app|2.6.0.
        requestBuilder.addRequestHeader("X-Welnevo-App", appName + "|" + appVersion);
        requestBuilder.setHttpUrl(httpUrlBuilder.build());
        // The method is fixed as GET, which matches the absence of a request body.
        requestBuilder.setRequestMethod(method);

        return requestBuilder.build();
    }
}
