package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.home.HomeFragment;

/**
 * Type 0 stores the home-client access flag (canShowPrivateArea) and type 1 shows or hides loading. A null value throws on
 * unboxing.
 */
public final class HomeObserver<T> implements Observer<T> {
    public final int type;
    public final Object fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            if (((Boolean) obj).booleanValue()) {
                HomeFragment.showProgress((HomeFragment) this.fragment);
            } else {
                HomeFragment.hideProgress((HomeFragment) this.fragment);
            }
            return;
        }
        ((HomeFragment) this.fragment).canShowPrivateArea = ((Boolean) obj).booleanValue();
    }

    public HomeObserver(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }
}
