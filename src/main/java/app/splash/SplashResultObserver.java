package app.splash;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.splash.SplashFragment;

/**
 * Observer class to react to changes on the alert content of the splash screen.
 */
public final class SplashResultObserver<T> implements Observer<AlertContent> {

  public final SplashFragment fragment;

  /** Constructor of the class. */
  public SplashResultObserver(final SplashFragment fragment) {
    this.fragment = fragment;
  }

  /** {@inheritDoc} */
  @Override
  public final void onChanged(AlertContent alertContent) {
    // Each emitted alert content is passed with the fragment to the fragment's static event
    // handler.
    SplashFragment.access$showAlert(fragment, alertContent);
  }
}
