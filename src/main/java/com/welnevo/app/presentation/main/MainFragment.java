/*
 * Hosts a tabbed area driven by a bottom navigation bar. onCreate picks the starting tab from
 * saved state or from the navigation arguments, and onViewCreated builds the bottom_navigation
 * graph with that tab as start destination and connects the BottomNavigationView to the nested
 * NavController. currentDestination, setupGraph and pendingDestinationFilter carry state from
 * onCreate to onViewCreated, so that order is required. Back presses and retry requests go to the
 * first fragment inside the nested nav host when it implements BackHandler or Retryable. The
 * factory and routing fields must be assigned before use, or their accessors throw
 * UninitializedPropertyAccessException.
 */
package com.welnevo.app.presentation.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welnevo.welnevo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import app.main.MainFragmentArgs;
import app.main.MainNavListener;
import app.main.MainRouter;
import app.main.MainRouting;
import app.main.NoOpNavListener;
import app.presentation.base.BackHandler;
import app.presentation.base.NavigationFragment;
import app.presentation.base.Retryable;
import app.databinding2.AbstractMainBinding;
import app.nav.NavigationViewModel;

import kotlin.jvm.internal.Reflection;

public final class MainFragment
        extends NavigationFragment<MainRouter, AbstractMainBinding>
        implements Retryable {
    public MainRouter mainViewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public BottomNavigationView bottomNavigationView;
    /**
     * Parses MainFragmentArgs from this fragment's arguments on the first getValue call, through
     * FragmentArgumentsProvider; that first read throws IllegalStateException if the fragment was
     * created without arguments.
     */
    public final androidx.navigation.NavArgsLazy navArgs = new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(MainFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Stays true until the bottom-navigation graph has been set once. A restored fragment sets
     * the graph again, because the nav host does not restore a graph that was set in code.
     */
    public boolean setupGraph = true;
    /**
     * Resource id of the tab used as the graph's start destination and as the bar's selected item;
     * it stays 0 if no known screen id or saved value set it.
     */
    public int currentDestination;
    /**
     * When true, the next back press is not forwarded to the child page; the flag then resets
     * itself.
     */
    public boolean skipNextBackPress;
    /**
     * Filter from the arguments, held until the graph is built, then passed once as a
     * start-destination argument and cleared.
     */
    public String pendingDestinationFilter;
    public MainRouting mainRouting;
    public NavController navController;

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main;
    }

    @Override
    public boolean handleBack() {
        // Consumes the skip flag on exactly one press: it returns false without asking the child
        // fragment.
        if (skipNextBackPress) {
            skipNextBackPress = false;
            return false;
        }
        // The visible page is taken to be the first fragment in the nav host's child manager; if
        // it is not a BackHandler, the press is reported as not handled.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.universeHostFragment);
        NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
        Fragment currentFragment = null;
        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    currentFragment = fragments.get(0);
                }
            }
        }
        BackHandler backHandler = currentFragment instanceof BackHandler ? (BackHandler) currentFragment : null;
        if (backHandler != null) {
            return backHandler.handleBack();
        }
        return false;
    }

    @Override
    public NavigationViewModel getRouting() {
        MainRouting mainRouting = this.mainRouting;
        if (mainRouting != null) {
            return mainRouting;
        }
        // Reading routing before mainRouting is assigned throws
        // UninitializedPropertyAccessException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainRouting");
        throw null;
    }

    @Override
    public void retry() {
        // Uses the same lookup as handleBack, so retry reaches only the first child of the nested
        // nav host, and only when that child is Retryable.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.universeHostFragment);
        NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
        Fragment currentFragment = null;
        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    currentFragment = fragments.get(0);
                }
            }
        }
        Retryable retryable = currentFragment instanceof Retryable ? (Retryable) currentFragment : null;
        if (retryable != null) {
            retryable.retry();
        }
    }

    @Override
    public MainRouter createViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // The view model is scoped to this fragment through the injected factory;
            // viewModelFactory must be set before onCreate runs this, or it throws.
            MainRouter mainRouter = androidx.lifecycle.ViewModelProviders.of(this, factory).get(MainRouter.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainRouter, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
            this.mainViewModel = mainRouter;
            return mainRouter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before onCreateView, which throws if mainViewModel is still unset.
        createViewModel();
        if (bundle != null) {
            // On restore, the tab comes from the saved bundle (0 if the key is absent). The
            // arguments are not read again, so a filter from the first launch is not reapplied.
            currentDestination = bundle.getInt("CURRENT_DESTINATION_KEY", 0);
            setupGraph = true;
        } else {
            // First creation only: the filter is kept for onViewCreated, and the screen id is
            // mapped to a tab id; for example "MAP" gives R.id.mapDest, and an id outside the four
            // cases leaves currentDestination unchanged.
            pendingDestinationFilter = ((MainFragmentArgs) this.navArgs.getValue()).getFilter();
            String screenId = ((MainFragmentArgs) navArgs.getValue()).getScreenId();

            switch (screenId) {
                case "HOME": {
                    currentDestination = R.id.homeDest;
                    break;
                }
                case "CARDS": {
                    currentDestination = R.id.cardsDest;
                    break;
                }
                case "MAP": {
                    currentDestination = R.id.mapDest;
                    break;
                }
                case "CUSTOMER_CARE": {
                    currentDestination = R.id.customerCareDest;
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        AbstractMainBinding binding = getBinding();

        if (this.mainViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        binding.setLifecycleOwner(this);
        // The bar reference is cached for onViewCreated and cleared in onDestroyView, so it never
        // outlives the view it belongs to.
        this.bottomNavigationView = getBinding().bottomNavigation;
        View view = getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        bottomNavigationView = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);

        // The selected tab and the graph setup flag are saved with the instance state.
        bundle.putInt("CURRENT_DESTINATION_KEY", currentDestination);
        bundle.putBoolean("SETUP_GRAPH_KEY", setupGraph);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each new view has its own nav host, so the controller found here replaces any controller
        // stored earlier; after this block navController is always the current view's controller.
        NavController controller = androidx.navigation.Navigation.findNavController(view.findViewById(R.id.universeHostFragment));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "Navigation.findNavController(fragmentContainer)");
        NavController navController = this.navController;
        if (navController != null) {
            if (navController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(controller, navController)) {
                navController = controller;
            }
            this.navController = navController;
        } else {
            this.navController = controller;
        }
        // Building the graph in code: the saved tab becomes the start destination, and a pending
        // filter goes in as the start argument under CURRENT_DESTINATION_FILTER_KEY. The filter is
        // cleared and setupGraph turned off only after the graph is set, so the filter reaches the
        // start page once.
        if (setupGraph) {
            NavController navController2 = this.navController;
            if (navController2 != null) {
                // Lazily creates the controller's navigation inflater
                NavInflater navInflater = navController2.getNavInflater();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navInflater, "navController.navInflater");
                NavGraph graph = navInflater.inflate(R.navigation.bottom_navigation);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(graph, "inflater.inflate(R.navigation.bottom_navigation)");
                graph.setStartDestination(currentDestination);
                String str = pendingDestinationFilter;
                Bundle bundle2 = null;
                if (str != null) {
                    bundle2 = new Bundle();
                    bundle2.putString("CURRENT_DESTINATION_FILTER_KEY", str);
                    pendingDestinationFilter = null;
                }
                NavController navController3 = this.navController;
                if (navController3 != null) {
                    navController3.setGraph(graph, bundle2);
                    setupGraph = false;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
        NavController navController4 = this.navController;
        if (navController4 != null) {
            BottomNavigationView bottomNavigationView = this.bottomNavigationView;
            if (bottomNavigationView != null) {
                // The tab is selected before the selection listener is attached to this fresh bar,
                // so the initial selection does not go through MainNavListener; reselecting the
                // active tab is handled by the no-op listener.
                bottomNavigationView.setSelectedItemId(currentDestination);
            }
            BottomNavigationView bottomNavigationView2 = this.bottomNavigationView;
            if (bottomNavigationView2 != null) {
                bottomNavigationView2.setOnNavigationItemReselectedListener(NoOpNavListener.instance);
            }
            BottomNavigationView bottomNavigationView3 = this.bottomNavigationView;
            if (bottomNavigationView3 != null) {
                // From here on, tab taps are handled by MainNavListener, which gets both this
                // fragment and the controller set up above.
                bottomNavigationView3.setOnNavigationItemSelectedListener(new MainNavListener(this, navController4));
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
