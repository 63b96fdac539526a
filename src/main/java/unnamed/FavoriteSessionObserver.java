/*
 * Observes a Boolean LiveData for a ModifyFavoriteFragment, with kind choosing the branch. Kind 1
 * shows progress on true and hides it on false. Kind 0 treats true as a valid session. It reads
 * the user from the view model's session use case, takes the pending POI from favoritePoiData,
 * clears it and runs the favorite use case with a CheckFavoriteExistsHandler. False calls
 * onSessionInvalid, and other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.favorites.presentation.CheckFavoriteExistsHandler;
import app.favorites.presentation.AddFavoriteViewModel;
import com.welnevo.app.domain.entities.FavoritePoi;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.app.presentation.favorite_pois.ModifyFavoriteFragment;

public final class FavoriteSessionObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public FavoriteSessionObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                ModifyFavoriteFragment.access$showProgress((ModifyFavoriteFragment)this.owner);
            } else {
                ModifyFavoriteFragment.access$hideProgress((ModifyFavoriteFragment)this.owner);
            }
        } else {
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                AddFavoriteViewModel viewModel = ModifyFavoriteFragment.getViewModel((ModifyFavoriteFragment)this.owner);
                User user = viewModel.sessionUseCase.getUser();
                // When there is no user or the user has no id, nothing happens and the pending POI
                // stays in favoritePoiData for a later emission.
                String userId = user != null ? user.getId() : null;
                if (userId != null) {
                    FavoritePoi favoritePoi = viewModel.getFavoritePoiUseCase.favoritePoiData.getValue();
                    if (favoritePoi != null) {
                        // The pending POI is consumed once
                        viewModel.getFavoritePoiUseCase.favoritePoiData.setValue(null);
                        String poiId = favoritePoi.getId();
                        // favoritePoiData was already cleared, so a POI without an id is dropped
                        // without any lookup.
                        if (poiId != null) {
                            // execute receives only the user id, while the POI and its id travel
                            // inside the handler.
                            viewModel.getFavoritePoiUseCase.execute(userId, new CheckFavoriteExistsHandler(viewModel, poiId, favoritePoi));
                        }
                    }
                }
            } else {
                ModifyFavoriteFragment.onSessionInvalid((ModifyFavoriteFragment)this.owner);
            }
        }
    }
}
