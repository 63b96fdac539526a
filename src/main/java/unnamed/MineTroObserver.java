/*
 * Bridges LiveData on a MineTroFragment to its MineTroViewModel. Id 0 reacts to the session check.
 * With a valid session it filters the fidelity cards the cards use case already holds, or fetches
 * them when none are held. With an invalid session it asks the fragment to refresh its cards. Id 1
 * maps true to onLoadComplete and false to retry.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.presentation.usual_station.MineTroFragment;

import app.domain.usecases.cards.GetFidelityCardsInputParams;
import app.minetro.viewmodel.FidelityCardsResultHandler;
import app.minetro.viewmodel.MineTroViewModel;

import java.util.ArrayList;

public final class MineTroObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean progress = (Boolean) obj;
                if (progress.booleanValue()) {
                    MineTroFragment.onLoadComplete((MineTroFragment) this.target);
                } else {
                    MineTroFragment.retry((MineTroFragment) this.target);
                }
            } else {
                throw null;
            }
        } else {
            Boolean validSession = (Boolean) obj;
            if (validSession.booleanValue()) {
                MineTroViewModel viewModel = MineTroFragment.getViewModel((MineTroFragment) this.target);
                User user = viewModel.session.getUser();
                // A null list means no cards are held yet; an empty list is not null and goes
                // straight to filtering.
                ArrayList<FidelityCard> cards = viewModel.getCardsUseCase.getFidelityCards();
                String str = null;
                if (cards == null) {
                    viewModel.showProgress();
                    if (user != null) {
                        // Without a user the pager stays null, and the null is still passed to the
                        // fetch parameters.
                        str = user.getPager();
                    }
                    // The fetch result goes to a FidelityCardsResultHandler built on the view
                    // model, and this method returns without waiting for it.
                    viewModel.getFidelityCardsUseCase.execute(new GetFidelityCardsInputParams(str), new FidelityCardsResultHandler(viewModel));
                    return;
                }
                // Cards already held are filtered directly, with no progress shown and no request
                // made.
                viewModel.filterCardsWithAssociatedStation(cards);
                return;
            }
            MineTroFragment.refreshCards((MineTroFragment) this.target);
        }
    }

    public MineTroObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
