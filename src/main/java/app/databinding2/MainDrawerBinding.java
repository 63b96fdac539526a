/*
 * Holds typed references to the drawer screen: the drawer layout, its root and content containers,
 * and two included bindings for the navigation list and the header. MainDrawerBindingImpl supplies
 * these views and drives the includes.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.FullDrawerLayout;

/**
 *
 * @info Represents DrawerLayout menu
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    public final FullDrawerLayout drawerLayout;
    /**
     * Can be null here, but MainDrawerBindingImpl calls methods on it and on headerBinding without
     * a null check, so that subclass relies on both includes being present.
     */
    public final DrawerNavigationBinding navigationBinding;
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final UserPhotoBinding headerBinding;

    /**
     * Both included bindings may be null. Each non-null one gets this binding stored in its containing-binding
     * field.
     */
    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount, FullDrawerLayout drawerLayout,
                             DrawerNavigationBinding navigationBinding, LinearLayout rootLayout,
                             ConstraintLayout contentLayout, UserPhotoBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationBinding = navigationBinding;
        if (navigationBinding != null) {
            setContainedBinding(navigationBinding);
        }
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change requests a rebind.
        return false;
    }
}
