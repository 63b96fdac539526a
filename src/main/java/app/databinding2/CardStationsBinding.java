/*
 * Base binding for a card screen. It exposes twelve views, plus a nested title bar binding, a
 * retry button and a recycler view, under screen-specific field names. The constructor takes the
 * layout's views as parameters, keeps a subset, and stores each kept parameter under a different
 * field name; for example, actionButton becomes selectCardButton and detailsContainer becomes
 * multipleCardLayout. The title bar binding is registered as contained when present. Variables are
 * never stored, and field changes never trigger a rebind.
 */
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

public abstract class CardStationsBinding extends ViewDataBinding{

  //region View Elements Declarations

  public final Button selectCardButton;

  public final TextView address1Tv;

  public final TextView address2Tv;

  public final TextView address3Tv;

  public final ImageView cardImage;

  public final TextView cardNumberTv;

  public final TextView concessionTv;

  public final TextView congratsTv;

  public final LinearLayout contentContainer;

  public final LinearLayout multipleCardLayout;

  public final TextView nameTv;

  public final ImageView statusImage;

  //endregion //View Elements Declarations

  //region Databinding Nested Views Elements Declarations

  public final NavigableTitleBarBinding2 titleBarBinding;

  //endregion //Databinding Nested Views Elements Declarations

  public final Button tryAgainBt;

  /**
   * Assigned last in the constructor from the recyclerView parameter, after the title bar binding
   * has been registered.
   */
  public final RecyclerView updatedCardsRv;

  // Views that are only laid out are passed in but not kept as fields. The fields that are kept
  // carry the names the confirmation screen and its observers use.
  public CardStationsBinding(Object bindingComponent, View root, int localFieldCount,
    Button actionButton, TextView valueText1, TextView valueText2, TextView valueText3,
    TextView labelText1, ImageView iconImage, TextView valueText4, CardView cardView,
    TextView labelText2, TextView valueText5, TextView valueText6, LinearLayout contentContainer,
    NestedScrollView scrollView, LinearLayout detailsContainer, TextView labelText3,
    TextView labelText4, TextView valueText7, View divider, TextView labelText5,
    ImageView secondaryImage, NavigableTitleBarBinding2 titleBarBinding, Button secondaryButton,
    RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.selectCardButton = actionButton;
    this.address1Tv = valueText1;
    this.address2Tv = valueText2;
    this.address3Tv = valueText3;
    // cardImage takes iconImage and statusImage takes secondaryImage. Both are ImageView, so
    // swapping these two arguments at a call site compiles and silently swaps the images.
    this.cardImage = iconImage;
    // Value texts do not map in order: valueText4 feeds cardNumberTv, valueText5 and valueText6
    // feed concessionTv and congratsTv, and valueText7 feeds nameTv. valueText1 to valueText3
    // become the three address fields.
    this.cardNumberTv = valueText4;
    this.concessionTv = valueText5;
    this.congratsTv = valueText6;
    this.contentContainer = contentContainer;
    this.multipleCardLayout = detailsContainer;
    this.nameTv = valueText7;
    this.statusImage = secondaryImage;
    this.titleBarBinding = titleBarBinding;
    // Only a non-null title bar binding is registered as contained, which routes its rebind
    // requests through this binding.
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
    this.tryAgainBt = secondaryButton;
    this.updatedCardsRv = recyclerView;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variableId and stores nothing, so setting a variable never changes a view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are never reported, so nothing observed can mark this binding dirty.
    return false;
  }
}
