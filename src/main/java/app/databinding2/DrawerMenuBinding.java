package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_startup as the layout-h550dp folder builds it (the mapper's tag check).
 * No layout-h550dp folder stands in res, so it binds the ids of layout/fragment_startup.xml, as
 * MainMenuLoggedBinding does for the default folder: it is that binding under the h550dp name.
 */
public class DrawerMenuBinding extends MainMenuLoggedBinding {

	public DrawerMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}
}
