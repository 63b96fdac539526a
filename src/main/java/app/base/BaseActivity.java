/*
 * Gives screens a common base that sets their content from the layout id getLayoutRes() returns
 * and keeps its data binding. attachBaseContext swaps in a context localized to the saved language
 * before the screen is created. onCreate then sets the content view and binds it, and getBinding()
 * throws until that binding has been stored.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.locale.LocaleHelper;

public abstract class BaseActivity<VM extends ViewModel, DB extends ViewDataBinding>
    extends dagger.android.support.DaggerAppCompatActivity {

  public DB binding;

  public abstract int getLayoutRes();

  public DB getBinding() {
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return binding;
  }

  @Override
  public void attachBaseContext(Context newBase) {
    Intrinsics.checkNotNullParameter(newBase, "newBase");
    super.attachBaseContext(LocaleHelper.wrapContext(newBase));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutRes = getLayoutRes();
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Set the content view, then bind the views added to the content frame.
    setContentView(layoutRes);
    // Binds the first child of the content frame, which is the root that setContentView just
    // inflated from layoutRes.
    binding = (DB) DataBindingUtil.bind(
        ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0), component);
    getBinding().executePendingBindings();
  }
}
