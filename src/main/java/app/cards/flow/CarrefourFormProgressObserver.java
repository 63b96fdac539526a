/*
 * Drives the vinculation form's loading indicator from a boolean progress stream, with no third
 * state.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the progress flag to one of two fragment calls. True calls showLoading and false calls
 * hideLoading.
 */
public final class CarrefourFormProgressObserver<T> implements Observer<Boolean> {
    public final CarrefourCardVinculationFormFragment fragment;

    public CarrefourFormProgressObserver(CarrefourCardVinculationFormFragment carrefourCardVinculationFormFragment) {
        this.fragment = carrefourCardVinculationFormFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        // A null value throws here with a message naming progress, so the stream must carry only
        // true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "progress");
        if (bool.booleanValue()) {
            CarrefourCardVinculationFormFragment.showLoading(this.fragment);
        } else {
            CarrefourCardVinculationFormFragment.hideLoading(this.fragment);
        }
    }
}
