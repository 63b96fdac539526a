/*
 * Copies each observed String into the startup fragment's information text view, which is read
 * fresh from the binding on every change.
 */
package app.startup.viewmodel;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.startup.StartupFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InformationObserver<T> implements Observer {
   public final StartupFragment fragment;

   public InformationObserver(StartupFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      // The cast requires a String, and any other type fails with a ClassCastException.
      String text = (String)value;
      TextView textView = StartupFragment.getBinding(this.fragment).informationOfInterestTextView;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.informationOfInterestTextView");
      textView.setText((CharSequence)text);
   }
}
