/*
 * Abstract base for the confirmation modal binding: it stores the two confirmation text views, the
 * content container, the main button and the included title bar from the subclass. It registers
 * the title bar as a contained binding when one is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationModalBinding extends ViewDataBinding {
  public final TextView extraTextConfirmation;

  public final LinearLayout contentContainer;

  public final Button mainButton;

  public final TextView textConfirmation;

  public final ModalTitleBarBinding titleBar;

  public ConfirmationModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyContainer, CardView cardView, ImageView confirmationImage,
      TextView extraTextConfirmation, LinearLayout contentContainer, ScrollView fragmentScroll,
      LinearLayout fragmentScrollContainer, Button mainButton, TextView textConfirmation,
      ModalTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraTextConfirmation = extraTextConfirmation;
    this.contentContainer = contentContainer;
    this.mainButton = mainButton;
    this.textConfirmation = textConfirmation;
    this.titleBar = titleBar;
    // The title bar may be null, so it is linked as a contained binding only when it exists.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id counts as set; no value is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field change triggers a rebind.
    return false;
  }
}
