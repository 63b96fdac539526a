package app.splash;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.splash.SplashFragment;

/**
 * Observer class to react to changes on the data loaded state.
 */
public final class SplashLoadingObserver<T> implements Observer<Boolean> {

  public final SplashFragment fragment;

  /** Constructor of the class. */
  public SplashLoadingObserver(final SplashFragment fragment) {
    this.fragment = fragment;
  }

  /** {@inheritDoc} */
  @Override
  public final void onChanged(Boolean dataLoaded) {
    // The emitted value is never read, so any change, including false, triggers navigateNext.
    final SplashViewModel viewModel = fragment.viewModel;
    viewModel.navigateNext();
  }
}
