package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsListener;

public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding>
    extends dagger.android.support.DaggerFragment {

  public DB binding;
  public AnalyticsListener eventTracking;

  public VM createdViewModel;

  /** The screen's view model: screens that don't override this build it in createViewModel(), once. */
  public VM getViewModel() {
    if (createdViewModel == null) {
      createdViewModel = (VM) createViewModel();
    }
    return createdViewModel;
  }

  /** Builds the screen's view model; screens override this or initViewModel(). */
  public ViewModel createViewModel() {
    return initViewModel();
  }

  public ViewModel initViewModel() {
    throw new IllegalStateException(getClass().getName() + " builds no view model");
  }

  /**
   * Valid only between onCreateView and onDestroyView; outside that window it throws
   * IllegalStateException.
   */
  public final DB getBinding() {
    if (binding != null) {
      return binding;
    } else {
      throw new IllegalStateException
          ("Trying to access the binding outside of the view lifecycle.");
    }
  }

  /** The binding of fragment, for callers outside it; as fragment.getBinding(). */
  public static <DB extends ViewDataBinding> DB getBinding(BaseFragment<?, DB> fragment) {
    return fragment.getBinding();
  }

  /** The view model of fragment, for callers outside it; as fragment.getViewModel(). */
  public static <VM extends ViewModel> VM getViewModel(BaseFragment<VM, ?> fragment) {
    return fragment.getViewModel();
  }

  public final AnalyticsListener getEventTracking() {
    // eventTracking has to be assigned before first use; otherwise this throws.
    if (eventTracking != null) { return eventTracking; }
    else { Intrinsics.throwUninitializedPropertyAccessException("eventTracking"); throw null; }
  }

  public boolean hasBinding() { return binding != null; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflated with attachToRoot false, since the fragment framework attaches the returned view
    // itself.
    binding = (DB) DataBindingUtil.inflate(
            inflater, getLayoutRes(),
            container, false);
    return binding.getRoot();
  }

  public abstract int getLayoutRes();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    if (binding != null) {
      // Uses the view's lifecycle owner, not the fragment, since the fragment outlives its view.
      binding.setLifecycleOwner(getViewLifecycleOwner());
    }
    ViewCompat.requestApplyInsets(view);
  }

  @Override
  public void onDestroyView() {
    // Cleared before super and before onDestroyBinding, so subclass cleanup sees hasBinding()
    // false and getBinding() throwing.
    binding = null; // hasBinding() == false
    super.onDestroyView();
    onDestroyBinding();
  }

  /**
   * Called after the binding has been released,
   * so that subclasses can perform any necessary cleanup.
   */
  public void onDestroyBinding() { }

}
