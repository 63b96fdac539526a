/*
 * Shows field errors on the registration form: each CustomTextInputLayout in the fragment's
 * layouts is matched to an entry of the observed map by its view tag and given that entry's
 * message through setErrorManagingSpace.
 */
package app.registration;

import androidx.lifecycle.Observer;

import app.databinding.ExtensionsKt;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment;

import java.util.Map;

public final class ErrorMapObserver<T> implements Observer<Map<Integer, String>> {
    public final RegistrationFirstStepFragment fragment;

    public ErrorMapObserver(RegistrationFirstStepFragment registrationFirstStepFragment) {
        this.fragment = registrationFirstStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Map<Integer, String> errorMap) {
        Iterable<CustomTextInputLayout> iterable = this.fragment.layouts;
        if (iterable != null) {
            for (CustomTextInputLayout customTextInputLayout : iterable) {
                Object tag = customTextInputLayout != null ? customTextInputLayout.getTag() : null;
                // Layouts whose tag is not a key are left as they are, so an earlier error stays
                // shown until the map holds a new value for that tag.
                if (errorMap.containsKey(tag) && customTextInputLayout != null) {
                    ExtensionsKt.setErrorManagingSpace(customTextInputLayout, errorMap.get(customTextInputLayout.getTag()));
                }
            }
        }
    }
}
