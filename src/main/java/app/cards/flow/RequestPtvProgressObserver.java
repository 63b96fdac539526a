package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * True shows the fragment's progress indicator, and false hides it. A null value
 * throws at the check.
 */
public final class RequestPtvProgressObserver<T> implements Observer {
    public final RequestPTVCardFormFragment fragment;

    public RequestPtvProgressObserver(RequestPTVCardFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean progress = (Boolean)o;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        if (progress.booleanValue()) {
            RequestPTVCardFormFragment.accessShowProgress(this.fragment);
        } else {
            RequestPTVCardFormFragment.accessHideProgress(this.fragment);
        }

    }
}
