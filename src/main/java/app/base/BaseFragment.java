package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import t1.i.m.n;
import t1.l.e;
import t1.r.x;

import x1.n.c.h;

import app.analytics.AnalyticsListener;

public abstract class BaseFragment<VM extends x, DB extends ViewDataBinding>
    extends u1.a.d.b {

  public DB binding;
  public AnalyticsListener eventTracking;

  public abstract VM getViewModel();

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

  public final AnalyticsListener getEventTracking() {
    // eventTracking has to be assigned before first use; otherwise this throws.
    if (eventTracking != null) { return eventTracking; }
    else { h.m("eventTracking"); throw null; }
  }

  public boolean hasBinding() { return binding != null; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    h.e(inflater, "inflater");
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflated with attachToRoot false, since the fragment framework attaches the returned view
    // itself.
    binding = (DB) e.c(
            inflater, getLayoutRes(),
            container, false, e.b);
    return binding.e_3;
  }

  public abstract int getLayoutRes();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    h.e(view, "view");
    super.onViewCreated(view, savedInstanceState);
    if (binding != null) {
      // Uses the view's lifecycle owner, not the fragment, since the fragment outlives its view.
      binding.m(getViewLifecycleOwner());
    }
    n.T(view);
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
