/*
 * Keeps the views of a one-spinner selection screen in final fields set once from constructor
 * arguments. It links the included title bar, when not null, as a child of this binding. It
 * defines no variables, so setVariable returns true for any id and onFieldChange returns false.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a selection form: an info text, a label, one spinner and a continue button under an
 * included modal title bar.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout container;

  public final NestedScrollView fragmentScroll;

  public final TextView infoOrderPropaneTv;

  public final AppCompatSpinner selectProvinceSp;

  public final TextView selectProvinceTv;

  public final ModalTitleBarBinding titleBar;

  /**
   * infoOrderPropaneTv and selectProvinceTv are both TextView and are matched by position, so
   * swapping them compiles but exchanges the two fields.
   */
  public SpinnerBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, LinearLayout container, NestedScrollView fragmentScroll,
      TextView infoOrderPropaneTv, AppCompatSpinner selectProvinceSp, TextView selectProvinceTv,
      ModalTitleBarBinding titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.fragmentScroll = fragmentScroll;
    this.infoOrderPropaneTv = infoOrderPropaneTv;
    this.selectProvinceSp = selectProvinceSp;
    this.selectProvinceTv = selectProvinceTv;
    this.titleBar = titleBar;
    // A null titleBar is stored as is and left unlinked.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
