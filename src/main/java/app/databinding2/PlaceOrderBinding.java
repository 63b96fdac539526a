/*
 * Base binding that exposes a confirm button, three radio buttons with their containers, a footer
 * container and a nested title bar binding. The constructor receives the layout's views under
 * delivery, pickup and option names and stores them under language names. deliverButton becomes
 * confirmButton; deliverRadio and deliverContainer become englishBt and englishContainer.
 * pickupRadio and pickupContainer become portugueseBt and portugueseContainer, and optionRadio and
 * optionContainer become spanishBt and spanishContainer. Labels, the radio group and the scroll
 * views are accepted and dropped.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomRadioGroup;

public abstract class PlaceOrderBinding extends ViewDataBinding{

  //region View Elements Declarations

  public final Button confirmButton;

  public final LinearLayout portugueseContainer;

  public final RadioButton spanishBt;

  public final RadioButton englishBt;

  public final LinearLayout englishContainer;

  public final RadioButton portugueseBt;

  public final LinearLayout footerContainer;

  public final LinearLayout spanishContainer;

  //endregion //View Elements Declarations

  //region Databinding Nested Views Elements Declarations

  public final NavigableTitleBarBinding2 titleBar;

  //endregion //Databinding Nested Views Elements Declarations

  public PlaceOrderBinding(Object bindingComponent, View root, int localFieldCount,
    Button deliverButton, RadioButton deliverRadio,
    LinearLayout deliverContainer, TextView deliverLabel,
    CustomRadioGroup radioGroup, TextView pickupLabel,
    RadioButton pickupRadio, LinearLayout pickupContainer,
    TextView footerLabel, LinearLayout scrollContainer,
    ScrollView scrollView, LinearLayout footerContainer,
    RadioButton optionRadio, LinearLayout optionContainer,
    TextView optionLabel,
    NavigableTitleBarBinding2 titleBarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = deliverButton;
    this.englishBt = deliverRadio;
    this.englishContainer = deliverContainer;
    this.portugueseBt = pickupRadio;
    this.portugueseContainer = pickupContainer;
    this.footerContainer = footerContainer;
    this.spanishBt = optionRadio;
    this.spanishContainer = optionContainer;
    this.titleBar = titleBarBinding;
    // Only a non-null title bar binding is registered as contained, routing its rebind requests
    // through this binding.
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change is ever reported, so this binding is never marked dirty by an observed
    // field.
    return false;
  }
}
