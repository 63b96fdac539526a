/*
 * Abstract binding for a list screen with a header text, an items RecyclerView, a content
 * container, a navigable title bar binding and an action button, all kept as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends ViewDataBinding {
  public final TextView headerText;

  public final RecyclerView itemsRecyclerView;

  public final LinearLayout contentContainer;

  public final NavigableTitleBarBinding2 titleBar;

  public final Button actionButton;

  public ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, View headerTextDivider, RecyclerView itemsRecyclerView,
      LinearLayout contentContainer, NavigableTitleBarBinding2 titleBar, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.contentContainer = contentContainer;
    this.titleBar = titleBar;
    // Linking happens only when the include produced a binding; a null title bar is simply stored
    // as null.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
    this.actionButton = actionButton;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never causes a rebind.
    return false;
  }
}
