/*
 * Forwards each value the observed LiveData emits to BasePoiDetailFragment.handleAlertContent for
 * the stored fragment, casting it to AlertContent first.
 */
package app.map.poi;

import androidx.lifecycle.Observer;

import app.alert.content.AlertContent;

public final class PoiFilterObserver<T> implements Observer {
    public final BasePoiDetailFragment fragment;

    public PoiFilterObserver(BasePoiDetailFragment basePoiDetailFragment) {
        this.fragment = basePoiDetailFragment;
    }

    @Override
    public void onChanged(Object obj) {
        AlertContent alertContent = (AlertContent) obj;
        BasePoiDetailFragment.handleAlertContent(fragment, alertContent);
    }
}
