/*
 * Abstract binding for a two-card layout with an icon, an action button and an included panel. A
 * subclass supplies the views, and the icon, content container, both cards, action button, middle
 * value text and included panel are kept as public fields. The included panel binding is linked as
 * a child when present.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class GeneralCardBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout contentContainer;

  public final CardView firstCard;

  public final Button actionButton;

  public final TextView midValueTv;

  public final CardView secondCard;

  public final ItemBaseBinding includedPanel;

  public GeneralCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyContainer, TextView card1Title, TextView card1Value, TextView card1Value2,
      TextView card1ValueTw, TextView card2Title, ImageView iconImage,
      TextView titleTextView, LinearLayout contentContainer,
      NestedScrollView fragmentScroll, LinearLayout fragmentScrollContainer, CardView firstCard,
      Button actionButton, TextView title, CardView secondCard, LinearLayout secondContainer,
      ItemBaseBinding includedPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentContainer = contentContainer;
    this.firstCard = firstCard;
    this.actionButton = actionButton;
    // The field midValueTv is filled from the title argument. The argument named titleTextView
    // is not stored.
    this.midValueTv = title;
    this.secondCard = secondCard;
    this.includedPanel = includedPanel;
    // The included panel may be null, so setContainedBinding is called only for a real child
    // binding.
    if (includedPanel != null) {
      setContainedBinding(includedPanel);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id as handled and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field change leads to a rebind.
    return false;
  }
}
