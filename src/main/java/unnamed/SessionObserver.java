/*
 * Observes a Boolean LiveData for a FavoriteListFragment, with kind choosing the branch. Kind 1
 * shows progress on true and hides it on false. Kind 0 treats true as a valid session and loads
 * favorite POIs through the fragment's view model. On false it calls onSessionInvalid and then
 * navigates to login. Other kinds throw NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.favorite_pois.FavoriteListFragment;

public final class SessionObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public SessionObserver(int n, Object object) {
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
                FavoriteListFragment.access$showProgress((FavoriteListFragment)this.owner);
            } else {
                FavoriteListFragment.access$hideProgress((FavoriteListFragment)this.owner);
            }
        } else {
            // Both kinds unbox the value, so a null emission throws NullPointerException.
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                ((FavoriteListFragment)this.owner).viewModel.loadFavoritePoi();
            } else {
                // onSessionInvalid always runs before navigateToLogin in this branch.
                FavoriteListFragment.onSessionInvalid((FavoriteListFragment)this.owner);
                ((FavoriteListFragment)this.owner).navigateToLogin();
            }
        }
    }
}
