/*
 * Hosts one RouteSelectorFragment in the activity_test layout's mainContainer and creates a Places
 * client each time the activity is created. The tag lookup stops a recreated activity from
 * stacking a second copy of the fragment.
 */
package com.welnevo.app.presentation;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding2.ConstraintLayoutBinding;
import app.master.MasterViewModel;

import com.welnevo.app.presentation.plan_route.widgets.RouteSelectorFragment;
import com.welnevo.welnevo.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class TestActivity extends BaseActivity<MasterViewModel, ConstraintLayoutBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_test;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme only affects views inflated after it is called, so it has to come before
        // super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        PlacesClient placesClient = Places.createClient(this);
        Intrinsics.checkNotNullExpressionValue(placesClient, "Places.createClient(this)");
        // After a configuration change the fragment manager restores the existing fragment under
        // this tag, so the fragment is added only when none is found.
        if(getSupportFragmentManager().findFragmentByTag("RouteSelectorFragment") == null){
            RouteSelectorFragment fragment = new RouteSelectorFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction br = supportFragmentManager.beginTransaction();
            br.add(R.id.mainContainer, fragment, "RouteSelectorFragment");
            br.commit();
        }

    }
}
