/*
 * Base binding for a form screen that keeps eleven value text views, an action button, a content
 * container and a nested title bar binding as public final fields. A subclass passes every view of
 * the layout into the constructor, which stores only those fields. The title bar binding is
 * registered as contained, so its rebind requests go through this binding. No layout variables or
 * observed fields are handled: every variable id is reported as accepted without being stored, and
 * field changes never mark the binding dirty.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding extends ViewDataBinding{

  //region View Elements Declarations

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  public final Button actionButton;

  public final LinearLayout contentContainer;

  public final TextView valueText8;

  public final TextView valueText9;

  public final TextView valueText10;

  public final TextView valueText11;

  //endregion //View Elements Declarations

  //region Databinding Nested Views Elements Declarations

  public final AbstractToolbarBinding titleBarBinding;

  //endregion //Databinding Nested Views Elements Declarations

  // Views that are only laid out are passed in but not kept as fields.
  public AddressFormBinding(Object bindingComponent, View root, int localFieldCount,
    TextView labelText1, View divider1, TextView valueText1, TextView labelText2, TextView labelText3,
    TextView valueText2, TextView labelText4, TextView valueText3, TextView labelText5,
    TextView valueText4, TextView labelText6, TextView valueText5, TextView labelText7,
    TextView valueText6, TextView labelText8, TextView valueText7, TextView labelText9,
    Button actionButton, LinearLayout contentContainer, View divider2, TextView labelText10,
    TextView valueText8, TextView labelText11, TextView valueText9, TextView labelText12,
    TextView valueText10, View divider3, TextView labelText13, LinearLayout rootContainer,
    ScrollView scrollView, TextView labelText14, TextView valueText11, TextView labelText15,
    AbstractToolbarBinding titleBarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.titleBarBinding = titleBarBinding;
    // The title bar binding may be null, and only a non-null one is registered as contained. Once
    // registered, rebind requests from the nested binding are routed through this one instead of
    // being scheduled on their own.
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and stores nothing, so a caller checking the result sees
    // any variable as accepted even though no view changes.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever marks this binding dirty or schedules a
    // rebind.
    return false;
  }
}
