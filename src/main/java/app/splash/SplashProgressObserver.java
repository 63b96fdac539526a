package app.splash;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.splash.SplashFragment;

/**
 * Observer class to react to changes on the progress state.
 */
public final class SplashProgressObserver<T> implements Observer<Boolean> {

  public final SplashFragment fragment;

  /** Constructor of the class. */
  public SplashProgressObserver(final SplashFragment fragment) {
    this.fragment = fragment;
  }

  /** {@inheritDoc} */
  @Override
  public final void onChanged(Boolean progress) {
    // A null value throws NullPointerException on unboxing; true shows the progress indicator and
    // false hides it.
    if (progress) {
      SplashFragment.access$showLoading(fragment);
    } else {
      SplashFragment.access$hideLoading(fragment);
    }
  }
}
