package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.CustomRadioGroup;

/**
 * Holds the delivery and pickup controls and the included title bar binding. Labels and the radio
 * group are not kept.
 */
public abstract class PlaceOrderBinding extends ViewDataBinding{

  //region View Elements Declarations

  public final Button deliverButton;

  public final LinearLayout pickupContainer;

  public final RadioButton optionRadio;

  public final RadioButton deliverRadio;

  public final LinearLayout deliverContainer;

  public final RadioButton pickupRadio;

  public final LinearLayout footerContainer;

  public final LinearLayout optionContainer;

  //endregion //View Elements Declarations

  //region Databinding Nested Views Elements Declarations

  public final NavigableTitleBarBinding2 titleBarBinding;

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
    // Arguments are positional. Views passed only for layout are dropped after the call.
    super(bindingComponent, root, localFieldCount);
    this.deliverButton = deliverButton;
    this.deliverRadio = deliverRadio;
    this.deliverContainer = deliverContainer;
    this.pickupRadio = pickupRadio;
    this.pickupContainer = pickupContainer;
    this.footerContainer = footerContainer;
    this.optionRadio = optionRadio;
    this.optionContainer = optionContainer;
    this.titleBarBinding = titleBarBinding;
    // Linked back only when non-null. A missing include leaves titleBarBinding null.
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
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
