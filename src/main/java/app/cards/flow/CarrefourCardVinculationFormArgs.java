/*
 * Navigation directions for the action from the vinculation form to the vinculation result. They
 * carry one optional boolean, ComesFromCardDetail, in a map. getArguments writes the flag to a
 * bundle and falls back to false when the key is absent. comesFromCardDetail reads true only when
 * the stored value is Boolean.TRUE. equals, hashCode and toString all use that flag, and the
 * action id is fixed.
 */
package app.cards.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welnevo.welnevo.R;

import java.util.HashMap;

public class CarrefourCardVinculationFormArgs implements NavDirections {

  public final HashMap arguments;

  public CarrefourCardVinculationFormArgs() {
    this.arguments = new HashMap();
  }

  /**
   * The parameter is ignored; this only runs the no-argument constructor, so the map starts empty.
   */
  public CarrefourCardVinculationFormArgs(TransferPointsUseCaseParams params) {
    this();
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Without the key the bundle still gets the entry, set to false, so readers always find
    // ComesFromCardDetail.
    if (this.arguments.containsKey("ComesFromCardDetail")) {
      Boolean comesFromCardDetail = (Boolean) this.arguments.get("ComesFromCardDetail");
      __result.putBoolean("ComesFromCardDetail", comesFromCardDetail);
    } else {
      __result.putBoolean("ComesFromCardDetail", false);
    }
    return __result;
  }

  public boolean comesFromCardDetail() {
    return Boolean.TRUE.equals(this.arguments.get("ComesFromCardDetail"));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && CarrefourCardVinculationFormArgs.class == object.getClass()) {
      CarrefourCardVinculationFormArgs that = (CarrefourCardVinculationFormArgs) object;
      // Two objects differ if only one has the key, so an unset flag and an explicit false are not
      // equal even though both read as false.
      if (this.arguments.containsKey("ComesFromCardDetail") != that.arguments.containsKey("ComesFromCardDetail")) {
        return false;
      }
      if (comesFromCardDetail() != that.comesFromCardDetail()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash depends only on the flag. For example, true gives (1 + 31) * 31 = 992, plus the
    // action id.
    return ((comesFromCardDetail() ? 1 : 0) + 31) * 31 + R.id.action_carrefourCardVinculationFormDest_to_carrefourCardVinculationResultDest;
  }

  @Override
  public String toString() {
    return new StringBuilder(
        "ActionCarrefourCardVinculationFormDestToCarrefourCardVinculationResultDest(actionId=")
        .append(R.id.action_carrefourCardVinculationFormDest_to_carrefourCardVinculationResultDest)
        .append("){ComesFromCardDetail=")
        .append(comesFromCardDetail())
        .append("}").toString();
  }

  @Override public int getActionId() {
    return R.id.action_carrefourCardVinculationFormDest_to_carrefourCardVinculationResultDest;
  }
}
