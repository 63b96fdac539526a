/*
 * Base fragment that, when attached, finds the closest HasAndroidInjector holder, injects itself
 * from that holder's injector and then calls the superclass onAttach. The search checks ancestor
 * fragments first, then the host activity, then that activity's application. The fragment also
 * offers its own dispatchingAndroidInjector to child fragments through androidInjector(), which
 * lets a child's parent search stop at a fragment of this type.
 */
package app.di.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.util.CoroutineUtils;

/**
 * Fragment that injects its members from the nearest injector (a parent fragment, the activity
 * or the application) inside {@link #onAttach(Context)} before calling super.{@link #onAttach(Context)}.
 */

public abstract class InjectingFragment extends Fragment implements HasAndroidInjector {

  public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }

  @Override
  public void onAttach(Context context) {
    CoroutineUtils.checkNotNull(this, "fragment");
    HasAndroidInjector parentInjector = null;
    Fragment parentFragment = this;
    // Walks up the parent chain one level at a time and stops at the first ancestor that
    // implements HasAndroidInjector. For a top-level fragment getParentFragment returns null at
    // once, so the loop body never runs.
    while ((parentFragment = parentFragment.getParentFragment()) != null) {
      if (parentFragment instanceof HasAndroidInjector) {
        parentInjector = (HasAndroidInjector) parentFragment;
        break;
      }
    }
    if (parentInjector == null) {
      // Precondition: getActivity() must return an activity, because its getApplication() is read
      // without a null check.
      Activity parentActivity = getActivity();
      if (parentActivity instanceof HasAndroidInjector) {
        parentInjector = (HasAndroidInjector) parentActivity;
      } else if (parentActivity.getApplication() instanceof HasAndroidInjector) {
        parentInjector = (HasAndroidInjector) parentActivity.getApplication();
      } else {
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", this.getClass().getCanonicalName()));
      }
    }
    // The debug log only names the class that supplied the injector, and it is written only when
    // this tag is loggable at DEBUG.
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
      Log.d(
              "dagger.android.support",
              String.format(
                      "An injector for %s was found in %s",
                      this.getClass().getCanonicalName(),
                      parentInjector.getClass().getCanonicalName()));
    }
    AndroidInjector<Object> componentBase = parentInjector.androidInjector();
    CoroutineUtils.checkNotNullValue(
            componentBase, "%s.androidInjector() returned null", parentInjector.getClass());
    componentBase.inject(this);
    super.onAttach(context);
  }
}
