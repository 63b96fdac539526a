package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; all arguments go straight to ViewDataBinding.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
