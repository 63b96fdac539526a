/*
 * Abstract binding base that stores the button, container, label, spinner, description text and
 * included title bar views a subclass supplies. It links the title bar as a child binding when one
 * is present, and it keeps no binding variables and watches no observable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBarBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout contentContainer;

  public final TextView labelTextView;

  public final AppCompatSpinner spinner;

  public final TextView descriptionTextView;

  public final ModalTitleBarBinding titleBar;

  public ButtonsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout container, NestedScrollView nestedScrollView,
      TextView textView, AppCompatSpinner spinner, TextView textView2, ModalTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentContainer = container;
    this.labelTextView = textView;
    this.spinner = spinner;
    this.descriptionTextView = textView2;
    this.titleBar = titleBar;
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted and reported as handled, with nothing stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change report never asks for a rebind.
    return false;
  }
}
