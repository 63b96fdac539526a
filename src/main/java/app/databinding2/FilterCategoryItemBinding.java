/*
 * Abstract binding for a filter category row that holds the root container, the start and end
 * icons and the label, and offers a static inflate helper.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welnevo.welnevo.R;

public abstract class FilterCategoryItemBinding extends ViewDataBinding {
  public final LinearLayout rootContainer;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final TextView label;

  public FilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconStart, ImageView iconEnd, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = container;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.label = label;
  }

  /**
   * Inflates R.layout.filter_category_item_view through ViewDataBinding.inflateInternal with the
   * default binding component, attaching it to root only when attachToRoot is true; the cast
   * throws ClassCastException if the layout's binding is not this type.
   */
  public static FilterCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FilterCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
