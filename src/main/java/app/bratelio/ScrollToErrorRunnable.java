/*
 * Smoothly scrolls the fragment's scroll view vertically to the top edge of one text input layout,
 * keeping x at 0.
 */
package app.bratelio;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.my_datas.BrateLioFragment;

import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class ScrollToErrorRunnable implements Runnable {
    public final CustomTextInputLayout layout;
    public final ErrorMapObserver observer;

    public ScrollToErrorRunnable(CustomTextInputLayout layout, ErrorMapObserver observer, Map map, Ref.BooleanRef scrolled) {
        this.layout = layout;
        this.observer = observer;
    }

    @Override
    public final void run() {
        // A null layout scrolls to 0, the top of the scroll content.
        BrateLioFragment.getBinding(this.observer.fragment).scrollView.smoothScrollTo(0, this.layout != null ? this.layout.getTop() : 0);
    }
}
