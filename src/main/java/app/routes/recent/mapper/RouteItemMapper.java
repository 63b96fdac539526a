/*
 * Turns a Route into a UiRoute using only its first leg. It takes the start and end addresses and
 * the distance text, and builds a polyline by joining that leg's step polylines in order. It
 * returns null when the legs list is null or its first leg is null.
 */
package app.routes.recent.mapper;

import com.welnevo.app.domain.entities.Leg;
import com.welnevo.app.domain.entities.Route;
import com.welnevo.app.domain.entities.Step;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.mapper2.Mapper;
import app.routes.recent.model.UiRoute;

public final class RouteItemMapper extends Mapper {
    @Override
    public Object map(Object from) {
        UiRoute ret;

        List<Leg> legs = ((Route)from).getLegs();
        Object distanceValue = null;
        Leg leg = null;

        if (legs != null) {
            // If the legs list is empty, get(0) throws IndexOutOfBoundsException instead of
            // yielding null.
            leg = legs.get(0);
        }

        if (leg != null) {
            // The legs list is fetched again for each value below, and each fetch repeats the null
            // checks on the list and on its first element.
            int id = ((Route)from).getId();
            List<Leg> startLegs = ((Route) from).getLegs();
            String start;

            if (startLegs != null) {
                Leg startLeg = startLegs.get(0);

                if (startLeg != null) {
                    start = startLeg.getStartAddress();
                } else {
                    start = null;
                }
            } else {
                start = null;
            }

            List<Leg> endLegs = ((Route) from).getLegs();
            String end;

            if (endLegs != null) {
                Leg endLeg = endLegs.get(0);

                if (endLeg != null) {
                    end = endLeg.getEndAddress();
                } else {
                    end = null;
                }
            } else {
                end = null;
            }

            List<Leg> distanceLegs = ((Route) from).getLegs();

            if (distanceLegs != null) {
                Leg distanceLeg = distanceLegs.get(0);

                if (distanceLeg != null) {
                    distanceValue = distanceLeg.getDistance();
                }
            }

            // String.valueOf turns a missing distance into the text "null"; otherwise it uses the
            // distance object's toString.
            String distance = String.valueOf(distanceValue);
            List<LatLng> polyline = new ArrayList<>();
            List<Leg> stepLegs = ((Route) from).getLegs();

            if (stepLegs != null) {
                Leg stepLeg = stepLegs.get(0);

                if (stepLeg != null) {
                    List<Step> steps = stepLeg.getSteps();

                    if (steps != null) {
                        // Steps are appended in list order. A step with a null polyline adds
                        // nothing, so a leg whose steps all lack polylines gives an empty list,
                        // not null.
                        for (Step step : steps) {
                            List<LatLng> stepPolyline = step.getPolyline();

                            if (stepPolyline != null) {
                                polyline.addAll(stepPolyline);
                            }
                        }
                    }
                }
            }

            // A null start or end address becomes the text "null" here, and addressBy always gets
            // the same fixed text.
            ret = new UiRoute(id, polyline, String.valueOf(start), String.valueOf(end), "A través de la calle...", distance);
        } else {
            ret = null;
        }
        return ret;
    }
}
