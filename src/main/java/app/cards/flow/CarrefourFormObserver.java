/*
 * Forwards each AlertContent posted to the observed stream, unchanged and null included, to the
 * form fragment's showMessage; it keeps no state of its own.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;
import com.welnevo.app.presentation.cards.CarrefourCardVinculationFormFragment;

public final class CarrefourFormObserver<T> implements Observer<AlertContent> {
    public final CarrefourCardVinculationFormFragment fragment;

    public CarrefourFormObserver(CarrefourCardVinculationFormFragment carrefourCardVinculationFormFragment) {
        this.fragment = carrefourCardVinculationFormFragment;
    }

    @Override
    public void onChanged(AlertContent alertContent) {
        CarrefourCardVinculationFormFragment.showMessage(this.fragment, alertContent);
    }
}
