/*
 * Observer that hands each emitted string to ExtensionsKt.setErrorManagingSpace together with the
 * input layout from the vinculation form fragment's binding.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;

import app.databinding.ExtensionsKt;

public final class CardNumberObserver2<T> implements Observer {

     public final CarrefourCardVinculationFormFragment fragment;

     public CardNumberObserver2(CarrefourCardVinculationFormFragment carrefourCardVinculationFormFragment) {
          this.fragment = carrefourCardVinculationFormFragment;
     }

     @Override
     public void onChanged(Object obj) {
          // A non-String value fails this cast; null passes and is forwarded as is.
          String cardNumber = (String)obj;
          // The binding is fetched on every change, so the fragment must have a binding when a
          // value arrives, or the check below throws.
          CustomTextInputLayout cardNumberInputLayout = CarrefourCardVinculationFormFragment.getBinding(this.fragment).inputLayout;
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardNumberInputLayout, "binding.cardNumberInputLayout");
          ExtensionsKt.setErrorManagingSpace(cardNumberInputLayout, cardNumber);
     }
}
