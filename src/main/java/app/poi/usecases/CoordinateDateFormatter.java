/*
 * Gives subclasses such as DirectionsRequest shared US-locale formatters for coordinates and GMT
 * timestamps; the constructor sets them up once, and each instance gets its own formatter objects
 * from the field initializers.
 */
package app.poi.usecases;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CoordinateDateFormatter
{
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    public final NumberFormat coordinateFormat = NumberFormat.getInstance(Locale.US);
    public final NumberFormat preciseCoordinateFormat = NumberFormat.getInstance(Locale.US);

    public CoordinateDateFormatter()
    {
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Raising the minimum to seven also lifts the maximum to seven, so 12.5 prints as
        // "12.5000000", and there are never grouping separators.
        coordinateFormat.setMinimumFractionDigits(7);
        coordinateFormat.setGroupingUsed(false);
        // Exactly five fraction digits: 12.345678 prints as "12.34568".
        preciseCoordinateFormat.setMinimumFractionDigits(5);
        preciseCoordinateFormat.setMaximumFractionDigits(5);
        preciseCoordinateFormat.setGroupingUsed(false);
    }

    public final String formatCoordinate(double coord)
    {
        return coordinateFormat.format(coord);
    }

    public final String formatDate(long since)
    {
        return dateFormat.format(new Date(since));
    }

}
