/*
 * Applies a map of field errors, keyed by input layout tag, to the form fragment's input layouts.
 * A layout whose tag is a key gets that message; any other layout has its error cleared with an
 * empty string. The first matching layout also posts a scroll to itself on the form's scroll view.
 * The shared boolean ref stops later matches in the same pass from posting again.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;

import java.util.Iterator;
import java.util.Map;

import app.databinding.ExtensionsKt;
import kotlin.jvm.internal.Ref;

public final class RequestPtvCardErrorObserver<T> implements Observer {

  public final RequestPTVCardFormFragment fragment;

  public RequestPtvCardErrorObserver(RequestPTVCardFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    Map errorMap = (Map) t;
    Ref.BooleanRef handled = new Ref.BooleanRef();
    handled.element = false;

    Iterable iterable = fragment.inputLayouts;
    if (iterable != null) {

      Iterator it = iterable.iterator();
      while (it.hasNext()) {

        CustomTextInputLayout layout = (CustomTextInputLayout) it.next();

        Object tag = layout != null ? layout.getTag() : null;

        // A null layout gives a null tag, so it matches only if the map has a null key, and then
        // only the scroll is posted.
        if (errorMap.containsKey(tag)) {
          if (layout != null) {
            ExtensionsKt.setErrorManagingSpace(layout, (String) errorMap.get(layout.getTag()));
          }

          // Scroll only to the first field that has an error
          boolean b = handled.element;
          if (!b) {
            handled.element = true;
            RequestPTVCardFormFragment.getBinding(fragment).scrollView.post(
                new ScrollToErrorRunnable(layout, this, errorMap, handled));
          }

        } else if (layout != null) {
          ExtensionsKt.setErrorManagingSpace(layout, "");
        }
      }
    }
  }
}
