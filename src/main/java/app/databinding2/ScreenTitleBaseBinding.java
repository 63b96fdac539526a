package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenTitleBaseBinding extends ViewDataBinding {

	public ScreenTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView screenTitle) {
		super(bindingComponent, root, localFieldCount);
	}
}
