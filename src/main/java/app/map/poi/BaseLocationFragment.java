/*
 * Base class for location detail fragments. It wires the title-bar back button to finishFlow and
 * stacks each new view above the ones beneath it. It also posts a delayed task on handler2 once
 * the platform's medium animation time has passed. finishFlow sets a linear bottom slide as the
 * return transition before the view model pops its screen position and navigates out of the
 * location map flow.
 */
package app.map.poi;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ViewDataBinding;

import app.databinding2.PoiDetailsBaseBinding;

import com.welnevo.app.presentation.map.LocationMapFragment;
import com.welnevo.welnevo.R;

public abstract class BaseLocationFragment<VM extends BasePoiMapPresenter, DB extends ViewDataBinding>
        extends BasePoiDetailFragment<VM, DB> {

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler2 = new Handler();

    /**
     * A null fragment ends in NullPointerException. The fragment is cast to LocationMapFragment,
     * so any other subclass fails with ClassCastException. The return transition is set before
     * navigate so it is already in place when navigation removes this fragment.
     */
    public static final void finishFlow(BaseLocationFragment baseLocationFragment) {
        if (baseLocationFragment == null) {
            throw null;
        }
        // Slide out towards the bottom edge (Gravity.BOTTOM)
        androidx.transition.Transition transition = new androidx.transition.Slide(80);
        transition.setInterpolator(new LinearInterpolator());
        transition.setDuration(250L);
        transition.setStartDelay(0L);
        baseLocationFragment.setReturnTransition(transition);
        PoiMapViewModel viewModel = ((LocationMapFragment) baseLocationFragment).getViewModel();
        // The screen position is popped before the navigate call, so the view model's position
        // state is updated by the time routing runs.
        viewModel.popScreenPosition();
        viewModel.routing.navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_finishLocationMapFlow));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Context context;
        Resources resources;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Example: with 2 entries on the back stack the view gets translationZ 3 and draws
            // above earlier fragments. Without a FragmentManager the view keeps its default Z.
            view.setTranslationZ(((float) fragmentManager.getBackStackEntryCount()) + 1.0f);
        }
        // Both casts are unchecked: a subclass that is not a LocationMapFragment, or whose binding
        // is not a PoiDetailsBaseBinding, fails here with ClassCastException.
        View backButton = ((PoiDetailsBaseBinding) ((LocationMapFragment) this).getBinding()).titleBar.backButton;
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    finishFlow(BaseLocationFragment.this);
                }
            });
        }
        // 400 ms is used when there is no context or no resources; otherwise the platform's medium
        // animation duration applies.
        int i = 400;
        if (!((context = getContext()) == null || (resources = context.getResources()) == null)) {
            i = resources.getInteger(android.R.integer.config_mediumAnimTime);
        }
        // The delayed task does no work of its own
        this.handler2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (BaseLocationFragment.this == null) {
                    throw null;
                }
            }
        }, (long) i);
    }

    /**
     * Empty override, so nothing is released when the binding is torn down.
     */
    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
