/*
 * Given true, closes the login screen by hiding the keyboard and going back, then asks the hosting
 * MasterActivity to refresh user info; given false it does nothing.
 */
package app.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.welnevo.app.presentation.MasterActivity;
import com.welnevo.app.presentation.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public LoginSuccessHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean o) {
        if (o) {
            this.fragment.hideKeyboardAndGoBack();
            FragmentActivity activity = this.fragment.getActivity();
            // The activity can be null once the fragment is detached, or of another type when
            // hosted elsewhere; in both cases the refresh is skipped.
            MasterActivity masterActivity = (MasterActivity) (!(activity instanceof MasterActivity) ? null : activity);
            if (masterActivity != null) {
                masterActivity.refreshUserInfo();
            }
        }
        return Unit.INSTANCE;
    }

    public final LoginFragment fragment;
}
