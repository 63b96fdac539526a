/*
 * Builds NavDirections objects for the app's navigation graph. Three static factories return
 * ActionOnlyNavDirections that carry only an action id, and the alias methods at the end call
 * those factories. Each nested action class keeps its arguments in a public HashMap and copies
 * them into a Bundle in getArguments(), supplying a default for any absent boolean flag. Its
 * equals, hashCode and toString all go through the same getters. Equality therefore depends on
 * which keys are stored as well as on the values the getters report.
 */
package app.databinding;

import android.os.Bundle;

import com.welnevo.welnevo.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions for the app graph: getActionId() returns each action's id and getArguments() builds its argument
 * Bundle. Each equals checks the exact class, so actions of different classes with identical
 * arguments never compare equal.
 */
public class NavigationDirections {
    /**
     * Only the action id is carried, so the destination gets no arguments from these factories.
     */
    public static NavDirections toLoggedWebviewDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_loggedWebviewDest);
    }

    public static NavDirections toLoginDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_loginDest);
    }

    public static NavDirections toWebviewDest() {
        return new ActionOnlyNavDirections(R.id.action_anywhere_to_webviewDest);
    }

    /**
     * Carries a required screenId and an optional filter. The constructor puts both keys, so
     * getArguments() writes both even when filter is null.
     */
    public static class MainDestAction implements NavDirections {
        /**
         * Public and mutable. Entries that callers put here after construction change
         * getArguments(), equals and hashCode.
         */
        public final HashMap arguments;

        public MainDestAction(String screenId, String filter) {
            this.arguments = new HashMap();
            // Only screenId is checked for null. A null filter is still stored under its key.
            if (screenId != null) {
                this.arguments.put("screenId", screenId);
                this.arguments.put("filter", filter);
                return;
            }
            // A null screenId fails at construction, so no action without a screenId can be built.
            throw new IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing it does not touch the map.
            Bundle bundle = new Bundle();
            // Keys are copied only when present. For instances built by the constructor both are
            // always present.
            if (this.arguments.containsKey("screenId")) {
                bundle.putString("screenId", (String) this.arguments.get("screenId"));
            }
            if (this.arguments.containsKey("filter")) {
                bundle.putString("filter", (String) this.arguments.get("filter"));
            }
            return bundle;
        }

        /**
         * Returns null when filter was passed as null, because the map holds the key either way.
         */
        public String getFilter() {
            return (String) this.arguments.get("filter");
        }

        public String getScreenId() {
            return (String) this.arguments.get("screenId");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || MainDestAction.class != obj.getClass()) {
                return false;
            }
            MainDestAction mainDestAction = (MainDestAction) obj;
            // Presence of each key is compared before its value. A map that lacks a key is never
            // equal to one that holds it, even when that key holds null.
            if (this.arguments.containsKey("screenId") != mainDestAction.arguments.containsKey("screenId")) {
                return false;
            }
            if (getScreenId() == null ? mainDestAction.getScreenId() != null : !getScreenId().equals(mainDestAction.getScreenId())) {
                return false;
            }
            if (this.arguments.containsKey("filter") != mainDestAction.arguments.containsKey("filter")) {
                return false;
            }
            return getFilter() == null ? mainDestAction.getFilter() == null : getFilter().equals(mainDestAction.getFilter());
        }

        @Override
        public int hashCode() {
            // Folds screenId, filter and the action id with factor 31, counting a null string as
            // 0. With both values null the result is ((0 + 31) * 31 + 0) * 31 + id, that is 29791
            // + id.
            return (((((getScreenId() != null ? getScreenId().hashCode() : 0) + 31) * 31) + (getFilter() != null ? getFilter().hashCode() : 0)) * 31) + R.id.action_global_mainDest;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_mainDest;
        }

        @Override
        public String toString() {
            // Goes through the getters, so a null filter prints as the word null.
            return "ActionGlobalMainDest(actionId=" + R.id.action_global_mainDest + "){screenId=" + getScreenId() + ", filter=" + getFilter() + "}";
        }
    }

    /**
     * Starts with an empty arguments map; an absent flag reads as false, in the getters as in
     * getArguments.
     */
    public static class PromoDetailAction implements NavDirections {
        /**
         * Starts empty and the class adds no entries itself. A flag reaches the destination only
         * if a caller puts it into this public map before getArguments() runs.
         */
        public final HashMap arguments;

        public PromoDetailAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("NavigationFromAlert")) {
                // A present key must hold a non-null Boolean. A null value makes the unboxing
                // throw NullPointerException, and a value of another type makes the cast throw
                // ClassCastException.
                bundle.putBoolean("NavigationFromAlert", ((Boolean) this.arguments.get("NavigationFromAlert")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromAlert", false);
            }
            if (this.arguments.containsKey("NavigationFromYourPromos")) {
                bundle.putBoolean("NavigationFromYourPromos", ((Boolean) this.arguments.get("NavigationFromYourPromos")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromYourPromos", false);
            }
            return bundle;
        }

        /**
         * With the key absent, the default false is returned. equals, hashCode and toString all
         * call these getters.
         */
        public boolean getNavigationFromAlert() {
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromAlert"));
        }

        public boolean getNavigationFromYourPromos() {
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromYourPromos"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || PromoDetailAction.class != obj.getClass()) {
                return false;
            }
            PromoDetailAction promoDetailAction = (PromoDetailAction) obj;
            // A flag stored as false and an absent flag both read false in the getters, yet this
            // check tells them apart. Such actions are unequal even though their hashCode values
            // match.
            if (this.arguments.containsKey("NavigationFromAlert") != promoDetailAction.arguments.containsKey("NavigationFromAlert") || getNavigationFromAlert() != promoDetailAction.getNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != promoDetailAction.arguments.containsKey("NavigationFromYourPromos") || getNavigationFromYourPromos() != promoDetailAction.getNavigationFromYourPromos()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With both flags false this gives ((0 + 31) * 31 + 0) * 31 + id = 29791 + id. With
            // only NavigationFromAlert true it gives ((1 + 31) * 31 + 0) * 31 + id = 30752 + id.
            return (((((getNavigationFromAlert() ? 1 : 0) + 31) * 31) + (getNavigationFromYourPromos() ? 1 : 0)) * 31) + R.id.action_global_promoDetailDest;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_promoDetailDest;
        }

        @Override
        public String toString() {
            return "ActionGlobalPromoDetailDest(actionId=" + R.id.action_global_promoDetailDest + "){NavigationFromAlert=" + getNavigationFromAlert() + ", NavigationFromYourPromos=" + getNavigationFromYourPromos() + "}";
        }
    }

    public static class CarrefourCardVinculationAction implements NavDirections {
        public final HashMap arguments;

        /**
         * The class never fills the map itself, so unless a caller puts ComesFromCardDetail,
         * getArguments() sends false.
         */
        public CarrefourCardVinculationAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing ComesFromCardDetail defaults to false here, unlike MineTroFlowAction,
            // where both flags default to true.
            if (this.arguments.containsKey("ComesFromCardDetail")) {
                bundle.putBoolean("ComesFromCardDetail", ((Boolean) this.arguments.get("ComesFromCardDetail")).booleanValue());
            } else {
                bundle.putBoolean("ComesFromCardDetail", false);
            }
            return bundle;
        }

        /**
         * An absent key reads as the default false.
         */
        public boolean getComesFromCardDetail() {
            return Boolean.TRUE.equals(this.arguments.get("ComesFromCardDetail"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CarrefourCardVinculationAction.class != obj.getClass()) {
                return false;
            }
            CarrefourCardVinculationAction carrefourCardVinculationAction = (CarrefourCardVinculationAction) obj;
            // The result is true only when both maps agree on whether the key exists and the
            // getters return the same value. An explicit false and an absent key still differ.
            if (this.arguments.containsKey("ComesFromCardDetail") == carrefourCardVinculationAction.arguments.containsKey("ComesFromCardDetail") && getComesFromCardDetail() == carrefourCardVinculationAction.getComesFromCardDetail()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With one flag, false gives (0 + 31) * 31 + id = 961 + id and true gives (1 + 31) *
            // 31 + id = 992 + id.
            return (((getComesFromCardDetail() ? 1 : 0) + 31) * 31) + R.id.action_anywhere_to_carrefourCardVinculationFlow;
        }

        @Override
        public int getActionId() {
            return R.id.action_anywhere_to_carrefourCardVinculationFlow;
        }

        @Override
        public String toString() {
            return "ActionAnywhereToCarrefourCardVinculationFlow(actionId=" + R.id.action_anywhere_to_carrefourCardVinculationFlow + "){ComesFromCardDetail=" + getComesFromCardDetail() + "}";
        }
    }

    public static class LocationMapAction implements NavDirections {
        public final HashMap arguments;

        /**
         * The location is stored even when null, so the key is always present and getArguments() passes a
         * null string through.
         */
        public LocationMapAction(String locationArgument) {
            this.arguments = new HashMap();
            this.arguments.put("locationArgument", locationArgument);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // This is always true for instances built by the constructor. The map is public,
            // though, so a caller could remove the key and the check would then skip it.
            if (this.arguments.containsKey("locationArgument")) {
                bundle.putString("locationArgument", (String) this.arguments.get("locationArgument"));
            }
            return bundle;
        }

        public String getLocationArgument() {
            return (String) this.arguments.get("locationArgument");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || LocationMapAction.class != obj.getClass()) {
                return false;
            }
            LocationMapAction locationMapAction = (LocationMapAction) obj;
            if (this.arguments.containsKey("locationArgument") != locationMapAction.arguments.containsKey("locationArgument")) {
                return false;
            }
            // Two null locations compare equal; otherwise String.equals decides.
            return getLocationArgument() == null ? locationMapAction.getLocationArgument() == null : getLocationArgument().equals(locationMapAction.getLocationArgument());
        }

        @Override
        public int hashCode() {
            // A null location hashes as 0, giving 961 + id. Otherwise its String.hashCode is
            // folded in the same way.
            return (((getLocationArgument() != null ? getLocationArgument().hashCode() : 0) + 31) * 31) + R.id.action_anywhere_to_locationMapFlow;
        }

        @Override
        public int getActionId() {
            return R.id.action_anywhere_to_locationMapFlow;
        }

        @Override
        public String toString() {
            return "ActionAnywhereToLocationMapFlow(actionId=" + R.id.action_anywhere_to_locationMapFlow + "){locationArgument=" + getLocationArgument() + "}";
        }
    }

    public static class MineTroFlowAction implements NavDirections {
        public final HashMap arguments;

        /**
         * Starts with no entries, so both flags reach the destination as true unless a caller puts
         * false into the map.
         */
        public MineTroFlowAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("ComesFromCardDetail")) {
                bundle.putBoolean("ComesFromCardDetail", ((Boolean) this.arguments.get("ComesFromCardDetail")).booleanValue());
            } else {
                // The fallback value true matches the getters, so getArguments() and toString()
                // report the same value for an absent key.
                bundle.putBoolean("ComesFromCardDetail", true);
            }
            if (this.arguments.containsKey("hasCardSelected")) {
                bundle.putBoolean("hasCardSelected", ((Boolean) this.arguments.get("hasCardSelected")).booleanValue());
            } else {
                bundle.putBoolean("hasCardSelected", true);
            }
            return bundle;
        }

        /**
         * An absent key reads as the default true.
         */
        public boolean getComesFromCardDetail() {
            return !Boolean.FALSE.equals(this.arguments.get("ComesFromCardDetail"));
        }

        public boolean getHasCardSelected() {
            // Only a stored Boolean.FALSE reads as false. An absent key or a null value reads as
            // true.
            return !Boolean.FALSE.equals(this.arguments.get("hasCardSelected"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || MineTroFlowAction.class != obj.getClass()) {
                return false;
            }
            MineTroFlowAction mineTroFlowAction = (MineTroFlowAction) obj;
            // Compares key presence as well as values. An action with hasCardSelected put as true
            // is unequal to a fresh one, although both report true.
            if (this.arguments.containsKey("ComesFromCardDetail") == mineTroFlowAction.arguments.containsKey("ComesFromCardDetail") && getComesFromCardDetail() == mineTroFlowAction.getComesFromCardDetail() && this.arguments.containsKey("hasCardSelected") == mineTroFlowAction.arguments.containsKey("hasCardSelected") && getHasCardSelected() == mineTroFlowAction.getHasCardSelected()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With both defaults true: ((1 + 31) * 31 + 1) * 31 + id = 993 * 31 + id = 30783 + id.
            return (((((getComesFromCardDetail() ? 1 : 0) + 31) * 31) + (getHasCardSelected() ? 1 : 0)) * 31) + R.id.action_anywhere_to_MineTroFlow;
        }

        @Override
        public int getActionId() {
            return R.id.action_anywhere_to_MineTroFlow;
        }

        @Override
        public String toString() {
            return "ActionAnywhereToMineTroFlow(actionId=" + R.id.action_anywhere_to_MineTroFlow + "){ComesFromCardDetail=" + getComesFromCardDetail() + ", hasCardSelected=" + getHasCardSelected() + "}";
        }
    }

    public static class PlanRoutePoiDetailAction implements NavDirections {
        public final HashMap arguments;

        /**
         * Holds the same two flags as PromoDetailAction, with the same false defaults, under a
         * different action id.
         */
        public PlanRoutePoiDetailAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The unboxing rules match PromoDetailAction: a present key needs a non-null Boolean,
            // and a missing one becomes false.
            if (this.arguments.containsKey("NavigationFromAlert")) {
                bundle.putBoolean("NavigationFromAlert", ((Boolean) this.arguments.get("NavigationFromAlert")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromAlert", false);
            }
            if (this.arguments.containsKey("NavigationFromYourPromos")) {
                bundle.putBoolean("NavigationFromYourPromos", ((Boolean) this.arguments.get("NavigationFromYourPromos")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromYourPromos", false);
            }
            return bundle;
        }

        public boolean getNavigationFromAlert() {
            // An absent, null or false value reads as false, which matches the Bundle default.
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromAlert"));
        }

        public boolean getNavigationFromYourPromos() {
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromYourPromos"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || PlanRoutePoiDetailAction.class != obj.getClass()) {
                return false;
            }
            PlanRoutePoiDetailAction planRoutePoiDetailAction = (PlanRoutePoiDetailAction) obj;
            if (this.arguments.containsKey("NavigationFromAlert") != planRoutePoiDetailAction.arguments.containsKey("NavigationFromAlert") || getNavigationFromAlert() != planRoutePoiDetailAction.getNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != planRoutePoiDetailAction.arguments.containsKey("NavigationFromYourPromos") || getNavigationFromYourPromos() != planRoutePoiDetailAction.getNavigationFromYourPromos()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The folding is the same as in PromoDetailAction. Only the action id added at the end
            // differs, so equal flags hash differently across the two classes.
            return (((((getNavigationFromAlert() ? 1 : 0) + 31) * 31) + (getNavigationFromYourPromos() ? 1 : 0)) * 31) + R.id.action_notification_planRoutePoiDetailFragment;
        }

        @Override
        public int getActionId() {
            return R.id.action_notification_planRoutePoiDetailFragment;
        }

        @Override
        public String toString() {
            return "ActionNotificationPlanRoutePoiDetailFragment(actionId=" + R.id.action_notification_planRoutePoiDetailFragment + "){NavigationFromAlert=" + getNavigationFromAlert() + ", NavigationFromYourPromos=" + getNavigationFromYourPromos() + "}";
        }
    }

    public static class PromoDetailAnywhereAction implements NavDirections {
        public final HashMap arguments;

        /**
         * Shares both flags and their false defaults with PromoDetailAction but uses its own
         * action id.
         */
        public PromoDetailAnywhereAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // As in the other flag classes, a present key must map to a non-null Boolean for the
            // unboxing to succeed.
            if (this.arguments.containsKey("NavigationFromAlert")) {
                bundle.putBoolean("NavigationFromAlert", ((Boolean) this.arguments.get("NavigationFromAlert")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromAlert", false);
            }
            if (this.arguments.containsKey("NavigationFromYourPromos")) {
                bundle.putBoolean("NavigationFromYourPromos", ((Boolean) this.arguments.get("NavigationFromYourPromos")).booleanValue());
            } else {
                bundle.putBoolean("NavigationFromYourPromos", false);
            }
            return bundle;
        }

        public boolean getNavigationFromAlert() {
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromAlert"));
        }

        public boolean getNavigationFromYourPromos() {
            return Boolean.TRUE.equals(this.arguments.get("NavigationFromYourPromos"));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || PromoDetailAnywhereAction.class != obj.getClass()) {
                return false;
            }
            PromoDetailAnywhereAction promoDetailAnywhereAction = (PromoDetailAnywhereAction) obj;
            if (this.arguments.containsKey("NavigationFromAlert") != promoDetailAnywhereAction.arguments.containsKey("NavigationFromAlert") || getNavigationFromAlert() != promoDetailAnywhereAction.getNavigationFromAlert() || this.arguments.containsKey("NavigationFromYourPromos") != promoDetailAnywhereAction.arguments.containsKey("NavigationFromYourPromos") || getNavigationFromYourPromos() != promoDetailAnywhereAction.getNavigationFromYourPromos()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With both flags true: ((1 + 31) * 31 + 1) * 31 + id = 30783 + id.
            return (((((getNavigationFromAlert() ? 1 : 0) + 31) * 31) + (getNavigationFromYourPromos() ? 1 : 0)) * 31) + R.id.action_anywhere_to_promoDetailDest;
        }

        @Override
        public int getActionId() {
            return R.id.action_anywhere_to_promoDetailDest;
        }

        @Override
        public String toString() {
            return "ActionAnywhereToPromoDetailDest(actionId=" + R.id.action_anywhere_to_promoDetailDest + "){NavigationFromAlert=" + getNavigationFromAlert() + ", NavigationFromYourPromos=" + getNavigationFromYourPromos() + "}";
        }
    }

    /**
     * The same global actions under the names the screens call them by.
     */
    public static NavDirections actionAnywhereToLoginDest() {
        return toLoginDest();
    }

    /**
     * This method and actionFromAnywhereToWebviewDest both return a new action with the same id,
     * so either can be called.
     */
    public static NavDirections actionAnywhereToWebviewDest() {
        return toWebviewDest();
    }

    public static NavDirections actionAnywhereToLoggedWebviewDest() {
        return toLoggedWebviewDest();
    }

    public static NavDirections actionFromAnywhereToWebviewDest() {
        return toWebviewDest();
    }

    /**
     * Has the same target as actionAnywhereToLoggedWebviewDest. Each call builds a new
     * ActionOnlyNavDirections.
     */
    public static NavDirections actionFromAnywhereToLoggedWebviewDest() {
        return toLoggedWebviewDest();
    }
}
