package com.welnevo.app.presentation;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding2.ConstraintLayoutBinding;
import app.master.MasterViewModel;

import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import t1.o.d.q;
import t1.o.d.y;

import x1.n.c.h;

public final class TestActivity extends BaseActivity<MasterViewModel, ConstraintLayoutBinding> {

    @Override
    public int getLayoutRes2() {
        return R.layout.activity_test;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        PlacesClient placesClient = Places.createClient(this);
        h.d(placesClient, "Places.createClient(this)");
        // A RouteSelectorFragment is added only when the check on its tag yields null, so
        // recreating with saved state does not add a second copy.
        if(getSupportFragmentManager().I("RouteSelectorFragment") == null){
            RouteSelectorFragment fragment = new RouteSelectorFragment();
            q supportFragmentManager = getSupportFragmentManager();
            y br = new t1.o.d.a(supportFragmentManager);
            br.f(R.id.mainContainer, fragment, "RouteSelectorFragment", 1);
            br.c();
        }

    }
}
