/*
 * Holds a bottom navigation bar and the root ConstraintLayout for a subclass that maps them from
 * the layout, and includes no nested binding. Any variable is accepted, and no field change
 * triggers a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout rootLayout;

    public AbstractMainBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.bottomNavigation = bottomNavigationView;
        this.rootLayout = constraintLayout;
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
