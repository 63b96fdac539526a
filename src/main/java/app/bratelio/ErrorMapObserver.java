/*
 * Applies a map of field error messages to the fragment's text input layouts, matching each map
 * key against a layout's tag. Matched layouts get their message, and the rest are cleared with an
 * empty string. The first match posts a ScrollToErrorRunnable on the scroll view.
 */
package app.bratelio;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.my_datas.BrateLioFragment;

import java.util.Map;

import androidx.lifecycle.Observer;

import app.databinding.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ErrorMapObserver<T> implements Observer {
    public final BrateLioFragment fragment;

    public ErrorMapObserver(BrateLioFragment brateLioFragment) {
        this.fragment = brateLioFragment;
    }

    @Override
    public void onChanged(Object value) {
        Map map = (Map) value;
        Ref.BooleanRef scrolled = new Ref.BooleanRef();
        scrolled.element = false;
        Iterable<CustomTextInputLayout> layouts = this.fragment.textInputLayouts;
        // With no layouts list, nothing is set or cleared, and the map is never checked for null.
        if (layouts != null) {
            for (CustomTextInputLayout customTextInputLayout : layouts) {
                // A null map throws here, but only when the loop has at least one layout.
                Intrinsics.checkNotNullExpressionValue(map, "errorMap");
                boolean containsKey = map.containsKey(customTextInputLayout != null ? customTextInputLayout.getTag() : null);
                if (containsKey) {
                    if (customTextInputLayout != null) {
                        ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String) map.get(customTextInputLayout.getTag()));
                    }
                    // Only scroll to the first field that has an error
                    if (!scrolled.element) {
                        scrolled.element = true;
                        // Posting defers the scroll, so the target's top is read when the runnable
                        // runs, after every layout in this pass has its error text.
                        BrateLioFragment.getBinding(this.fragment).scrollView.post(new ScrollToErrorRunnable(customTextInputLayout, this, map, scrolled));
                    }
                } else if (customTextInputLayout != null) {
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, "");
                }
            }
        }
    }
}
