/*
 * Abstract base for the navigable title bar binding: it keeps the back and close buttons, the
 * screen title text and the root card as public fields, and it has no binding variables, observed
 * fields or child bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton closeButton;

  public final TextView screenTitle;

  public final CardView rootCard;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout backButtonContainer, ImageButton closeButton,
      LinearLayout closeButtonContainer, View divider, TextView screenTitle, CardView rootCard,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.screenTitle = screenTitle;
    this.rootCard = rootCard;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so field changes never request a rebind.
    return false;
  }
}
