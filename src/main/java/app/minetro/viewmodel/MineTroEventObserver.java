/*
 * Forwards each AlertContent it observes to the fragment's handleCardResult; a value of any other
 * type fails the cast with a ClassCastException.
 */
package app.minetro.viewmodel;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

import com.welnevo.app.presentation.usual_station.MineTroFragment;

public final class MineTroEventObserver<T> implements Observer {
   public final MineTroFragment fragment;

   public MineTroEventObserver(MineTroFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      AlertContent content = (AlertContent)value;
      MineTroFragment.handleCardResult(this.fragment, content);
   }
}
