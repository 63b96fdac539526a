/*
 * Sets the order confirmation message from the observed login flag. A true flag gives the success
 * text a link span, built by LinkSpanFormatter with an OrderHistoryLinkSpan, so a tap opens order
 * history. A false flag sets the plain success text. Both branches enable link clicks and a
 * transparent highlight, and nothing happens when the fragment's orderNumberText view is null.
 */
package app.melvolin.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.map.view.LinkSpanFormatter;
import com.welnevo.app.presentation.fuel_orders.BottledGasOrderConfirmationFragment;
import com.welnevo.welnevo.R;

public final class BottledGasLoginObserver<T> implements Observer {

  public final BottledGasOrderConfirmationFragment fragment;

  public BottledGasLoginObserver(BottledGasOrderConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(Object o) {
    TextView it;
    // A null Boolean throws NullPointerException when it is unboxed in the test below.
    Boolean isLogged = (Boolean) o;
    // Stays null when the fragment has no context or resources, and that null is then passed on to
    // the formatter or to setText.
    String text = null;
    if (isLogged) {
      TextView orderNumberText =
          fragment.orderNumberText;
      if (orderNumberText != null) {
        OrderHistoryLinkSpan span = new OrderHistoryLinkSpan(this);
        LinkSpanFormatter formatter = new LinkSpanFormatter();
        Context context = fragment.getContext();
        if (context != null) {
          Resources resources = context.getResources();
          if (resources != null) {
            text = resources.getString(R.string.order_placed_successfully);
          }
        }
        orderNumberText.setText(formatter.applyLinkSpans(text, span));
        orderNumberText.setMovementMethod(LinkMovementMethod.getInstance());
        orderNumberText.setHighlightColor(Color.TRANSPARENT);
        return;
      }
      return;
    }
    BottledGasOrderConfirmationFragment confirmationFragment =
        fragment;
    it = confirmationFragment.orderNumberText;
    if (it != null) {
      Context context = confirmationFragment.getContext();
      if (context != null) {
        Resources resources = context.getResources();
        if (resources != null) {
          text = resources.getString(R.string.your_order_has_been_placed_successfully);
        }
      }
      it.setText(text);
      it.setMovementMethod(LinkMovementMethod.getInstance());
      it.setHighlightColor(Color.TRANSPARENT);
    }
  }
}
