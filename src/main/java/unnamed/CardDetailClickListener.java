/*
 * Click listener for the card detail screen. Kinds 0 to 4 navigate from the root through a
 * navigation view model, and kind 5 posts an information alert to the view model's alertEvents.
 * Kinds 0 to 3 take the routing from the fragment's view model, while kind 4 uses the fragment's
 * own carDetailRouting field. A null routing, or a kind outside 0 to 5, ends in a
 * NullPointerException from throw null.
 */
package unnamed;

import android.view.View;

import com.welnevo.app.presentation.cards.CardDetailFragment;
import com.welnevo.welnevo.R;

import app.alert.content.AlertContent;
import app.databinding.NavigationDirections;
import app.presentation.base.BaseViewModel;
import app.nav.NavigationViewModel;
import androidx.navigation.ActionOnlyNavDirections;

/* Click handlers of the card detail screen; kind selects the action. */
public final class CardDetailClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; the valid values are 0 to 5.
     */
    public final int kind;

    /**
     * Must be a CardDetailFragment for every kind.
     */
    public final Object target;

    public CardDetailClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationViewModel navigationViewModel = CardDetailFragment.getViewModel((CardDetailFragment) this.target).routing;
                if (navigationViewModel != null) {
                    // Kind 0 opens this flow with ComesFromCardDetail and hasCardSelected both set
                    // to true in the action's arguments.
                    NavigationDirections.MineTroFlowAction mineTroFlowAction = new NavigationDirections.MineTroFlowAction();
                    mineTroFlowAction.arguments.put("ComesFromCardDetail", true);
                    mineTroFlowAction.arguments.put("hasCardSelected", true);
                    navigationViewModel.navigateFromRoot(mineTroFlowAction);
                    return;
                }
                throw null;
            case 1:
                NavigationViewModel routing = CardDetailFragment.getViewModel((CardDetailFragment) this.target).routing;
                if (routing != null) {
                    // Kinds 1 to 3 use plain action ids with no arguments: lock card, associate
                    // collective and transfer points.
                    ActionOnlyNavDirections actionCardDetailDestToLockCardDest2 = new ActionOnlyNavDirections(R.id.action_cardDetailDest_to_lockCardDest2);
                    routing.navigateFromRoot(actionCardDetailDestToLockCardDest2);
                    return;
                }
                throw null;
            case 2:
                NavigationViewModel routing2 = CardDetailFragment.getViewModel((CardDetailFragment) this.target).routing;
                if (routing2 != null) {
                    ActionOnlyNavDirections cardDetailDestToAssociateCollectiveDest = new ActionOnlyNavDirections(R.id.action_cardDetailDest_to_associateCollectiveDest);
                    routing2.navigateFromRoot(cardDetailDestToAssociateCollectiveDest);
                    return;
                }
                throw null;
            case 3:
                NavigationViewModel routing3 = CardDetailFragment.getViewModel((CardDetailFragment) this.target).routing;
                if (routing3 != null) {
                    ActionOnlyNavDirections cardDetailDestToTransferPointsFragment = new ActionOnlyNavDirections(R.id.action_cardDetailDest_to_transferPointsFragment);
                    routing3.navigateFromRoot(cardDetailDestToTransferPointsFragment);
                    return;
                }
                throw null;
            case 4:
                // Unlike the other navigation kinds, this routing comes straight from the fragment
                // and not from its view model.
                NavigationViewModel routing4 = ((CardDetailFragment) this.target).carDetailRouting;
                if (routing4 != null) {
                    NavigationDirections.CarrefourCardVinculationAction carrefourCardVinculationAction = new NavigationDirections.CarrefourCardVinculationAction();
                    // Only ComesFromCardDetail is set here; hasCardSelected is not passed.
                    carrefourCardVinculationAction.arguments.put("ComesFromCardDetail", true);
                    routing4.navigateFromRoot(carrefourCardVinculationAction);
                    return;
                }
                throw null;
            case 5:
                BaseViewModel viewModel = CardDetailFragment.getViewModel((CardDetailFragment) this.target);
                // The title and message come from viewModel.getString, while the accept label is
                // read through viewModel.context. Setting alertEvents hands the alert to whoever
                // observes that live data.
                AlertContent alertContent = new AlertContent(-1, viewModel.getString(R.string.saving_check), null, viewModel.getString(R.string.saving_check_info), null, R.drawable.ic_info_big, 0, viewModel.context.getString(R.string.accept), null, null, 0, 1792);
                viewModel.alertEvents.setValue(alertContent);
                return;
            default:
                throw null;
        }
    }
}
