/*
 * Holds the views of a map screen: the MapView, the centre marker and picker images, the poi card
 * and info views, the restore-location button and their containers. The constructor receives 17
 * views and keeps 12; the app bar, picker container, picker view, poi name text and toolbar
 * container are dropped. No variables are bound and no fields observed, so calling code drives
 * every view directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welnevo.app.components.PoiCardView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionButtonsContainer;

    @NonNull
    public final LinearLayout baseInfoContainer;

    @NonNull
    public final ExtendedFloatingActionButton fabRestoreLocation;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageView markerCenter;

    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate and onResume; this
     * binding only holds the reference and forwards none.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final ImageView noMarkerIcon;

    @NonNull
    public final ImageView picker;

    @NonNull
    public final NestedScrollView pickerScrollView;

    @NonNull
    public final CardView poiInfoView;

    @NonNull
    public final PoiCardView poiView;

    @NonNull
    public final FrameLayout temp;

    /**
     * appbar is typed CoordinatorLayout and pickerView RelativeLayout, so the caller's casts must
     * match those types even though neither view is kept.
     */
    public MapBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout actionButtonsContainer, final CoordinatorLayout appbar,
            final LinearLayout baseInfoContainer, final ExtendedFloatingActionButton fabRestoreLocation,
            final ConstraintLayout mainContainer, final ImageView markerCenter, final MapView map,
            final ImageView noMarkerIcon, final ImageView picker, final LinearLayout pickerContainer,
            final NestedScrollView pickerScrollView, final RelativeLayout pickerView,
            final CardView poiInfoView, final TextView poiName, final PoiCardView poiView,
            final FrameLayout temp, final LinearLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonsContainer = actionButtonsContainer;
        this.baseInfoContainer = baseInfoContainer;
        this.fabRestoreLocation = fabRestoreLocation;
        this.mainContainer = mainContainer;
        this.markerCenter = markerCenter;
        this.map = map;
        this.noMarkerIcon = noMarkerIcon;
        this.picker = picker;
        this.pickerScrollView = pickerScrollView;
        this.poiInfoView = poiInfoView;
        this.poiView = poiView;
        this.temp = temp;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
