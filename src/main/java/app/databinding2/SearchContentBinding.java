/*
 * Abstract base for the search binding: a subclass passes the header, destination input,
 * recent-search and button views plus the included title bar binding. The destination edit text,
 * root container, recent searches layout and list, search button and title bar are kept as public
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevo.app.components.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchContentBinding extends ViewDataBinding {
  public final TextInputEditText destinationPointEditText;

  public final LinearLayout rootContainer;

  public final LinearLayout recentSearchesLayout;

  public final RecyclerView recentSearchesList;

  public final Button searchButton;

  public final ModalTitleBarBinding titleBar;

  public SearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView destinationImageView, TextInputEditText destinationPointEditText,
      CustomTextInputLayout destinationPointInputLayout, View divider, LinearLayout container,
      TextView label, LinearLayout recentSearchesLayout, RecyclerView recentSearchesList,
      Button searchBt, TextView searchTitle, ModalTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationPointEditText = destinationPointEditText;
    this.rootContainer = container;
    this.recentSearchesLayout = recentSearchesLayout;
    this.recentSearchesList = recentSearchesList;
    // The layout's searchBt view is exposed under the name searchButton.
    this.searchButton = searchBt;
    this.titleBar = titleBar;
    // The title bar include may be null, so its containing-binding field is set only when present.
    if (titleBar != null) {
      setContainedBinding(titleBar);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled; no value is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never triggers a rebind.
    return false;
  }
}
