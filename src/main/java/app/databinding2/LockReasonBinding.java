/*
 * Abstract base for the lock reason binding: it keeps the accept button, root container, reason
 * spinner, description and transfer points texts, and the navigable title bar binding. It
 * registers the title bar as a child when one is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class LockReasonBinding extends ViewDataBinding {
  public final Button acceptButton;

  public final LinearLayout rootContainer;

  public final AppCompatSpinner lockReasonSpinner;

  public final TextView lockTextDescription;

  public final NavigableTitleBarBinding2 titleBar;

  public final TextView transferPointsText;

  public LockReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, LinearLayout container,
      AppCompatSpinner lockReasonSpinner, TextView lockTextDescriptionTv,
      NavigableTitleBarBinding2 titleBar, TextView titleBlockReason, View titleBlockReasonDivider,
      TextView titleLockCard, TextView transferPointsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.rootContainer = container;
    this.lockReasonSpinner = lockReasonSpinner;
    this.lockTextDescription = lockTextDescriptionTv;
    this.titleBar = titleBar;
    // The title bar include may be null, so the child link is made only when it exists.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
    this.transferPointsText = transferPointsTv;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never rebind.
    return false;
  }
}
