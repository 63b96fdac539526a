/*
 * Runs after being posted to the form's scroll view. It scrolls the view smoothly to the vertical
 * top of the given input layout, or to 0 when the layout is null.
 */
package app.cards.flow;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;

import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class ScrollToErrorRunnable implements Runnable {

  public final CustomTextInputLayout layout;
  public final RequestPtvCardErrorObserver owner;

  public ScrollToErrorRunnable(CustomTextInputLayout layout,
      RequestPtvCardErrorObserver requestPtvCardErrorObserver,
      Map errorMap,
      Ref.BooleanRef handled) {
    this.layout = layout;
    this.owner = requestPtvCardErrorObserver;
  }

  @Override
  public final void run() {
    // The scroll view is read from the fragment's binding when the runnable runs, not when it is
    // posted.
    ScrollView scrollView = RequestPTVCardFormFragment.getBinding(owner.fragment).scrollView;
    LinearLayout layout = this.layout;
    scrollView.smoothScrollTo(0, layout != null ? layout.getTop() : 0);
  }
}
