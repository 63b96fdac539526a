/*
 * Base fragment that carries out navigation commands sent by its routing view model and sets a
 * slide-out return transition on back presses. In onCreate it observes getRouting().events and
 * maps each NavigationEvent type to a NavController call; commands of other types are ignored. Two
 * controllers are in play: navController, taken from the activity's main host once the view
 * exists, serves FromRootToChild, while the controller hosting this fragment serves every other
 * command.
 */
package app.presentation.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.transition.Slide;
import androidx.transition.Transition;

import app.livedata.event.EventObserver;
import app.nav.NavigationEvent;
import app.nav.NavigationViewModel;

import com.welnevo.welnevo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public abstract class NavigationFragment<VM extends BaseScreen, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements BackHandler {
    /**
     * Null until onViewCreated runs with an activity attached; FromRootToChild commands arriving
     * before then are dropped.
     */
    public NavController navController;

    /**
     * Must already be available in onCreate, where its events are observed.
     */
    public abstract NavigationViewModel getRouting();

    public static final void navigateWith(NavigationFragment fragment, NavController navController2, NavDirections directions) {
        if (fragment == null) {
            throw null;
        }
        // Navigates only when the current destination, or a graph above it, has the action.
        // Otherwise the event is dropped without an error.
        NavDestination current = navController2.getCurrentDestination();
        if ((current != null ? current.getAction(directions.getActionId()) : null) != null) {
            navController2.navigate(directions.getActionId(), directions.getArguments());
        }
    }

    @Override
    public boolean handleBack() {
        return handleBackPress();
    }

    /**
     * The return transition is set even when canGoBack returns false; the answer comes from the
     * BaseScreen view model.
     */
    public boolean handleBackPress() {
        setReturnTransition(createExitTransition());
        return ((BaseScreen) getViewModel()).canGoBack();
    }

    /**
     * Subclasses can override this to change how the fragment leaves; by default it returns
     * createSlideTransition.
     */
    public Transition createExitTransition() {
        return createSlideTransition();
    }

    /**
     * Builds a new Slide on each call: linear, 250 ms long and starting with no delay.
     */
    public final Transition createSlideTransition() {
        Transition slide = new Slide(8388613);
        slide.setInterpolator(new LinearInterpolator());
        slide.setDuration(250L);
        slide.setStartDelay(0L);
        return slide;
    }

    /**
     * Hands the back press to the activity; nothing happens while detached.
     */
    public final void goBack() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is the lifecycle owner, so LiveData delivers commands only while the
        // fragment is at least started and drops the observer on destroy.
        getRouting().events.observe(this, new EventObserver<>(new Function1<NavigationEvent, Unit>() {
            @Override
            public Unit invoke(NavigationEvent command) {
                Intrinsics.checkParameterIsNotNull(command, "command");
                if (command instanceof NavigationEvent.FromRootToChild) {
                    NavigationFragment<VM, DB> fragment = NavigationFragment.this;
                    NavController hostController = fragment.navController;
                    if (hostController != null) {
                        navigateWith(fragment, hostController, ((NavigationEvent.FromRootToChild) command).directions);
                    }
                } else if (command instanceof NavigationEvent.To) {
                    NavigationFragment<VM, DB> fragment = NavigationFragment.this;
                    // To uses the controller that hosts this fragment, and still goes through the
                    // action check in navigateWith.
                    navigateWith(fragment, NavHostFragment.findNavController(fragment), ((NavigationEvent.To) command).directions);
                } else if (command instanceof NavigationEvent.Up) {
                    NavHostFragment.findNavController(NavigationFragment.this).navigateUp();
                } else if (command instanceof NavigationEvent.BackTo) {
                    NavController controller = NavHostFragment.findNavController(NavigationFragment.this);
                    // With inclusive false, destinationId stays on the stack as the new top.
                    controller.popBackStack(((NavigationEvent.BackTo) command).destinationId, false);
                } else if (command instanceof NavigationEvent.NavigateTo) {
                    // NavigateTo navigates by destination id with no arguments and, unlike To,
                    // skips the action check.
                    NavHostFragment.findNavController(NavigationFragment.this).navigate(((NavigationEvent.NavigateTo) command).destinationId, null);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Looks up the controller on the activity's R.id.mainHostFragment view; the lookup
            // fails with an exception if that view has no controller.
            this.navController = Navigation.findNavController(activity, R.id.mainHostFragment);
        }
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyBinding();
    }
}
