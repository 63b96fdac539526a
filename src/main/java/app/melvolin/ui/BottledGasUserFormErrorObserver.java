/*
 * Applies a map of field errors to the user form's input layouts whenever the map changes,
 * matching each layout to a map key by its tag.
 */
package app.melvolin.ui;

import androidx.lifecycle.Observer;

import app.databinding.ExtensionsKt;
import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.fuel_orders.BottledGasUserFormFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BottledGasUserFormErrorObserver<T> implements Observer {
    public final BottledGasUserFormFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Map errorMap = (Map) obj;
        BottledGasUserFormFragment bottledGasUserFormFragment = this.fragment;
        // With no layouts bound nothing is done; null entries are skipped, and the map's not-null
        // check only runs once the loop reaches a layout.
        if (bottledGasUserFormFragment.inputLayouts != null) {
            for (CustomTextInputLayout customTextInputLayout : bottledGasUserFormFragment.inputLayouts) {
                Intrinsics.checkNotNullExpressionValue(errorMap, "errorMap");
                // containsKey compares the tag with equals, so a tag only matches a key of the
                // same type and value; layouts whose tag is absent keep whatever error they
                // already show.
                if (errorMap.containsKey(customTextInputLayout != null ? customTextInputLayout.getTag() : null) && customTextInputLayout != null) {
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, (String) errorMap.get(customTextInputLayout.getTag()));
                }
            }
        }
    }

    public BottledGasUserFormErrorObserver(BottledGasUserFormFragment bottledGasUserFormFragment) {
        this.fragment = bottledGasUserFormFragment;
    }
}
