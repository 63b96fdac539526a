/*
 * Holds typed references to the list screen's views: filter spinners, a recycler and an included
 * title-bar binding. It declares no variables or observed fields. The constructor maps arguments
 * to fields by position, and several field names differ from the argument that fills them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * @info Represents the List of data screen
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final LinearLayout headerRow;
    public final TextView subtitleText;
    public final LinearLayout filterRow;
    public final AppCompatSpinner sortSpinner;
    public final AppCompatSpinner categorySpinner;
    public final AppCompatSpinner regionSpinner;
    public final AppCompatSpinner brandSpinner;
    public final RecyclerView itemsList;
    public final NavigableTitleBarBinding2 emptyStateBinding;

    /**
     * typesRow fills filterRow, brandSpinner fills categorySpinner, typeSpinner fills
     * regionSpinner, subServiceSpinner fills brandSpinner, routesRecycler fills itemsList and
     * headerBinding fills emptyStateBinding. welcomeText, scrollView and the four labels are not
     * kept. Because arguments are positional, swapping two AppCompatSpinner arguments compiles and
     * silently changes which spinner each field holds.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage,
                             ConstraintLayout contentLayout, TextView titleText,
                             LinearLayout headerRow, TextView welcomeText, TextView subtitleText,
                             LinearLayout typesRow, NestedScrollView scrollView, AppCompatSpinner sortSpinner,
                             TextView brandLabel, AppCompatSpinner brandSpinner,
                             TextView typeLabel, AppCompatSpinner typeSpinner,
                             TextView provinceLabel, AppCompatSpinner subServiceSpinner,
                             TextView cityLabel, RecyclerView routesRecycler,
                             NavigableTitleBarBinding2 headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerRow = headerRow;
        this.subtitleText = subtitleText;
        this.filterRow = typesRow;
        this.sortSpinner = sortSpinner;
        this.categorySpinner = brandSpinner;
        this.regionSpinner = typeSpinner;
        this.brandSpinner = subServiceSpinner;
        this.itemsList = routesRecycler;
        this.emptyStateBinding = headerBinding;
        // headerBinding may be null. When present, it gets this binding stored in its containing-binding field.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and reported as set, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes in observed fields never mark this binding for a rebind.
        return false;
    }
}
