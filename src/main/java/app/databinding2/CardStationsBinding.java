package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds typed references to the updatable views, the list, and the included title bar binding.
 */
public abstract class CardStationsBinding extends ViewDataBinding{

  //region View Elements Declarations

  public final Button actionButton;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final ImageView iconImage;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final LinearLayout contentContainer;

  public final LinearLayout detailsContainer;

  public final TextView valueText7;

  public final ImageView secondaryImage;

  //endregion //View Elements Declarations

  //region Databinding Nested Views Elements Declarations

  public final NavigableTitleBarBinding2 titleBarBinding;

  //endregion //Databinding Nested Views Elements Declarations

  public final Button secondaryButton;

  public final RecyclerView recyclerView;

  // Views that are only laid out are passed in but not kept as fields.
  public CardStationsBinding(Object bindingComponent, View root, int localFieldCount,
    Button actionButton, TextView valueText1, TextView valueText2, TextView valueText3,
    TextView labelText1, ImageView iconImage, TextView valueText4, CardView cardView,
    TextView labelText2, TextView valueText5, TextView valueText6, LinearLayout contentContainer,
    NestedScrollView scrollView, LinearLayout detailsContainer, TextView labelText3,
    TextView labelText4, TextView valueText7, View divider, TextView labelText5,
    ImageView secondaryImage, NavigableTitleBarBinding2 titleBarBinding, Button secondaryButton,
    RecyclerView recyclerView) {
    // Arguments are positional. The order here is the contract for callers, not the field
    // declaration order.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.iconImage = iconImage;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.contentContainer = contentContainer;
    this.detailsContainer = detailsContainer;
    this.valueText7 = valueText7;
    this.secondaryImage = secondaryImage;
    this.titleBarBinding = titleBarBinding;
    // The back-link is set only when the include exists. titleBarBinding may be null.
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
    // Assigned after the include link. All final fields must still be set before the constructor
    // returns.
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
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
