/*
 * Stores the confirmation modal's views that a subclass maps and passes in, in constructor
 * parameter order, and links the title bar include when one is given. It binds no variables and no
 * observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the confirmation modal that ConfirmationModalBinding2 maps: the root (bodyWrap),
 * the scroll and body containers, the confirmation image and texts, the card, the footer and the
 * included title bar.
 */
public abstract class ConfirmationModalBaseBinding extends ViewDataBinding {
  public final ConstraintLayout bodyContainer;

  public final LinearLayout bodyWrap;

  public final CardView cardView;

  public final ImageView confirmationImage;

  public final TextView extraTextConfirmation;

  public final ImageView footerImageView;

  public final TextView footerTextView;

  public final LinearLayout scrollContainer;

  public final TextView textConfirmation;

  public final ModalTitleBarBinding titleBar;

  public ConfirmationModalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyContainer, LinearLayout bodyWrap, CardView cardView,
      ImageView confirmationImage, TextView extraTextConfirmation, ImageView footerImageView,
      TextView footerTextView, LinearLayout scrollContainer, TextView textConfirmation,
      ModalTitleBarBinding titleBar) {
    // _localFieldCount is the number of observable-field slots that ViewDataBinding reserves for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyContainer = bodyContainer;
    this.bodyWrap = bodyWrap;
    this.cardView = cardView;
    this.confirmationImage = confirmationImage;
    this.extraTextConfirmation = extraTextConfirmation;
    this.footerImageView = footerImageView;
    this.footerTextView = footerTextView;
    this.scrollContainer = scrollContainer;
    this.textConfirmation = textConfirmation;
    this.titleBar = titleBar;
    // titleBar may be null; only an include that is present is linked as a contained binding, so
    // that its rebind requests reach this binding.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id without storing it, so setVariable never changes a view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observed field changes never trigger a rebind.
    return false;
  }
}
