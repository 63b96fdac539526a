package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the progress flag to one of two fragment calls. True calls hideLoading and false calls
 * refreshScreen.
 */
public final class CarrefourFormProgressObserver<T> implements Observer<Boolean> {
    public final CarrefourCardVinculationFormFragment fragment;

    public CarrefourFormProgressObserver(CarrefourCardVinculationFormFragment carrefourCardVinculationFormFragment) {
        this.fragment = carrefourCardVinculationFormFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        Intrinsics.checkNotNullExpressionValue(bool, "progress");
        if (bool.booleanValue()) {
            CarrefourCardVinculationFormFragment.hideLoading(this.fragment);
        } else {
            CarrefourCardVinculationFormFragment.refreshScreen(this.fragment);
        }
    }
}
