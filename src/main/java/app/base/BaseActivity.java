package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import t1.l.d;
import t1.l.e;
import t1.r.x;

import x1.n.c.h;

import app.locale.LocaleHelper;

public abstract class BaseActivity<VM extends x, DB extends ViewDataBinding>
    extends u1.a.d.a {

  public DB binding;

  public abstract int getLayoutRes();

  /**
   * Before onCreate has assigned binding, this throws instead of returning null.
   */
  public DB getBinding() {
    if (binding == null) {
      h.m("binding");
      throw null;
    }
    return binding;
  }

  @Override
  public void attachBaseContext(Context newBase) {
    h.e(newBase, "newBase");
    // The saved language is applied here, before onCreate inflates the layout.
    super.attachBaseContext(LocaleHelper.wrapContext(newBase));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutRes = getLayoutRes();
    d component = e.b;
    // Set the content view, then bind the views added to the content frame.
    setContentView(layoutRes);
    // Binds views already inflated into the content frame, so setContentView must run first.
    binding = (DB) e.b(component,
        (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutRes);
    getBinding().d();
  }
}
