package support.ktx.lifecycle.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModel providers, as the retired ViewModelProviders.of gave them.
 */
public final class ViewModelHelpers {

    private ViewModelHelpers() {}

    /** A provider whose view models live as long as fragment, made by factory. */
    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}
