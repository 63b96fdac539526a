/*
 * Turns the three card option choices into navigation from the root of the fragment's cards
 * routing. Vinculate goes to the card vinculation action with ComesFromCardDetail set to false.
 * Request goes to the PTV card request flow action, and nominate goes to the card nomination flow
 * action. Each handler reads the routing first and throws a NullPointerException if it is null, so
 * no navigation happens in that case.
 */
package app.cards.flow;

import androidx.navigation.ActionOnlyNavDirections;

import com.welnevo.app.presentation.cards.CardsFragment;
import com.welnevo.welnevo.R;

import app.cards.ui.options.CardOptionsBottomSheet;
import app.databinding.NavigationDirections;
import app.nav.NavigationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CardsNavigationListener implements
    CardOptionsBottomSheet.CardOptionsListener {

  public final CardsFragment fragment;

  public CardsNavigationListener(CardsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onVinculateClick() {
    NavigationViewModel navigation = fragment.getCardsRouting();
    if (navigation == null) {
      throw null;
    }
    NavigationDirections.CarrefourCardVinculationAction comesFromCardDetail = new NavigationDirections.CarrefourCardVinculationAction();
    // This is set explicitly to false, the opposite of the true that the vinculation response
    // handler puts when its fromCardDetail flag is set.
    comesFromCardDetail.arguments.put("ComesFromCardDetail", Boolean.FALSE);
    Intrinsics.checkNotNullExpressionValue(comesFromCardDetail, "CarrefourCardVinculation\u2026omesFromCardDetail(false)");
    navigation.navigateFromRoot(comesFromCardDetail);
  }

  @Override
  public void onRequestClick() {
    NavigationViewModel navigation = fragment.getCardsRouting();
    if (navigation == null) {
      throw null;
    }
    // An action-only direction carries just the action id and no arguments.
    ActionOnlyNavDirections actionAnywhereToRequestPTVCardFlow =
        new ActionOnlyNavDirections(R.id.action_anywhere_to_requestPTVCardFlow);
    Intrinsics.checkNotNullExpressionValue(actionAnywhereToRequestPTVCardFlow, "RequestPTVCardFlowDirect\u2026ereToRequestPTVCardFlow()");
    navigation.navigateFromRoot(actionAnywhereToRequestPTVCardFlow);
  }

  @Override
  public void onNominateClick() {
    NavigationViewModel navigation = fragment.getCardsRouting();
    if (navigation == null) {
      throw null;
    }
    // The nomination flow also gets an action-only direction with no arguments.
    ActionOnlyNavDirections actionAnywhereToCardNominationFlow =
        new ActionOnlyNavDirections(R.id.action_anywhere_to_cardNominationFlow);
    Intrinsics.checkNotNullExpressionValue(actionAnywhereToCardNominationFlow, "CardNominationFlowDirect\u2026ereToCardNominationFlow()");
    navigation.navigateFromRoot(actionAnywhereToCardNominationFlow);
  }
}
