/*
 * Abstract base for content-style modals such as the alert binding. It keeps the content container
 * and the included title bar binding, and links the title bar as a child binding.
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

public abstract class ContentModalBinding extends ViewDataBinding {
  public final LinearLayout contentContainer;

  public final ModalTitleBarBinding titleBar;

  public ContentModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyContainer, CardView cardView, LinearLayout contentContainer,
      NestedScrollView fragmentScroll, LinearLayout fragmentScrollContainer, ImageView idAlertImage,
      Button mainButton, Button secondaryButton, TextView textAlert,
      ModalTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.titleBar = titleBar;
    // The included title bar may be null, so this binding is written into its containing-binding field only when it
    // exists.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id as handled without storing the value, so callers see success for
    // any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never requests a rebind.
    return false;
  }
}
