/*
 * Base activity that, on creation, asks the application for its AndroidInjector, injects this
 * activity's members with it and only then runs the superclass onCreate. It also acts as an
 * injector source for its own children by returning the dispatchingAndroidInjector field from
 * androidInjector().
 */
package app.di.android;

import android.app.Application;
import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.util.CoroutineUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that injects its members from the application's injector before
 * calling super.{@link #onCreate(Bundle)}.
 */
public abstract class InjectingActivity extends AppCompatActivity implements HasAndroidInjector {

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
    /**
     * Returned unchanged by androidInjector(), so callers get null until this field has been
     * assigned.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        CoroutineUtils.checkNotNull(this, "activity");
        HasAndroidInjector injector;
        Application application = getApplication();
        // An application that does not implement HasAndroidInjector cannot supply members, so
        // creation stops with a RuntimeException that names both classes.
        if (application instanceof HasAndroidInjector) {
            injector = (HasAndroidInjector) application;
        } else {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            HasAndroidInjector.class.getCanonicalName()));
        }
        AndroidInjector<Object> androidInjector = injector.androidInjector();
        CoroutineUtils.checkNotNullValue(
                androidInjector,
                "%s.androidInjector() returned null",
                injector.getClass());
        // Injection runs before super.onCreate, so injected members already exist when any
        // superclass startup work runs.
        androidInjector.inject(this);
        super.onCreate(savedInstanceState);
    }
}
