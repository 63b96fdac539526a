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
    // A null value throws NullPointerException on unboxing; true starts the splash work and false
    // opens the main screen.
    if (progress) {
      SplashFragment.handleStart(fragment);
    } else {
      SplashFragment.openMain(fragment);
    }
  }
}
