/*
 * Shows field errors on the commercial contact form: whenever the error map changes, each bound
 * input layout whose tag is a key in the map gets that key's message.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.databinding.ExtensionsKt;
import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.fuel_orders.CommercialContactFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialContactErrorObserver<T> implements Observer {
    public final CommercialContactFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Map errorMap = (Map) obj;
        CommercialContactFragment commercialContactFragment = this.fragment;
        // With no layouts bound nothing happens; null layouts are skipped, and the map's not-null
        // check runs only once the loop reaches a layout.
        if (commercialContactFragment.inputLayouts != null) {
            for (CustomTextInputLayout customTextInputLayout : commercialContactFragment.inputLayouts) {
                Intrinsics.checkNotNullExpressionValue(errorMap, "errorMap");
                if (errorMap.containsKey(customTextInputLayout != null ? customTextInputLayout.getTag() : null) && customTextInputLayout != null) {
                    // Layouts whose tag is absent are left untouched, so an older message stays
                    // until a map containing that tag arrives.
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String) errorMap.get(customTextInputLayout.getTag()));
                }
            }
        }
    }

    public CommercialContactErrorObserver(CommercialContactFragment commercialContactFragment) {
        this.fragment = commercialContactFragment;
    }
}
