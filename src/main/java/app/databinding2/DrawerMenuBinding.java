package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.startup.viewmodel.StartupViewModel;

import com.welnevo.welnevo.R;

/**
 * Binding for fragment_startup as the layout-h550dp folder builds it (the mapper's tag check).
 * No layout-h550dp folder stands in res, so it binds the ids of layout/fragment_startup.xml: like
 * MainMenuLoggedBinding it has menuLayout rather than layoutMenu. It shares CardItemBinding with
 * MainMenuBinding and MainMenuLoggedBinding.
 */
public class DrawerMenuBinding extends CardItemBinding {

	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	static {
		// Each index is the bindings slot the constructor casts. 18 slots cover the root at 0 and
		// ids 1 to 17, with no includes.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mainContainer, 1);
		sViewsWithIds.put(R.id.menuLayout, 2);
		sViewsWithIds.put(R.id.menuImageView, 3);
		sViewsWithIds.put(R.id.menuLoggedButton, 4);
		sViewsWithIds.put(R.id.welnevoLogoImageView, 5);
		sViewsWithIds.put(R.id.mapButton, 6);
		sViewsWithIds.put(R.id.homeButton, 7);
		sViewsWithIds.put(R.id.mobilityTextView, 8);
		sViewsWithIds.put(R.id.homeTextView, 9);
		sViewsWithIds.put(R.id.separator, 10);
		sViewsWithIds.put(R.id.cardsButton, 11);
		sViewsWithIds.put(R.id.cardsTextView, 12);
		sViewsWithIds.put(R.id.callButton, 13);
		sViewsWithIds.put(R.id.callTextView, 14);
		sViewsWithIds.put(R.id.informationOfInterestButton, 15);
		sViewsWithIds.put(R.id.informationOfInterestTextView, 16);
		sViewsWithIds.put(R.id.versionTextView, 17);
	}

	public DrawerMenuBinding(DataBindingComponent bindingComponent, View root) {
		// the layout's views are looked up once and handed to the private constructor
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}

	private DrawerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The tenth argument gets null and menuLayout, index 2, goes in the fourteenth.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[11], (TextView) bindings[12], (ImageView) bindings[5], (ImageButton) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[15], (TextView) bindings[16], null, (ConstraintLayout) bindings[1], (ImageButton) bindings[6], (ImageView) bindings[3], (RelativeLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[8], (View) bindings[10], (TextView) bindings[17]
		);
		// The root ConstraintLayout is kept in this class, not passed to the base.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * With no includes, only this binding's own flags count.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets a single bit, 0x2, as the pending state after construction.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	// this layout binds nothing from the view model
	@Override
	public void bindState(StartupViewModel iStartupViewModel) {}
}
