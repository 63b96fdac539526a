/*
 * Adjusts the startup screen of a StartupFragment through its binding. Id 0 swaps the menu views
 * by login state: when logged in it shows the logged-in menu button and hides the plain menu
 * image, and otherwise it does the reverse. Id 1 shows or hides the information-of-interest
 * button.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.startup.StartupFragment;
import app.extensions.ViewExtensionsKt;

public final class StartupObserver<T> implements Observer {
    // Selects which observed value this instance reacts to
    public final int id;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Boolean visible = (Boolean) obj;
                if (visible.booleanValue()) {
                    LinearLayout linearLayout = StartupFragment.getBinding((StartupFragment) this.target).informationOfInterestButton;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the hidden button takes no layout
                    // space.
                    linearLayout.setVisibility(0);
                    return;
                }
                LinearLayout linearLayout2 = StartupFragment.getBinding((StartupFragment) this.target).informationOfInterestButton;
                linearLayout2.setVisibility(8);
                return;
            }
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        Boolean isLogged = (Boolean) obj;
        // Exactly one of the two menu views is visible after each emission.
        if (isLogged.booleanValue()) {
            ImageView imageView = StartupFragment.getBinding((StartupFragment) this.target).menuImageView;
            ViewExtensionsKt.gone(imageView);
            ImageView imageView2 = StartupFragment.getBinding((StartupFragment) this.target).menuLoggedButton;
            ViewExtensionsKt.visible(imageView2);
        } else {
            ImageView imageView3 = StartupFragment.getBinding((StartupFragment) this.target).menuImageView;
            ViewExtensionsKt.visible(imageView3);
            ImageView imageView4 = StartupFragment.getBinding((StartupFragment) this.target).menuLoggedButton;
            ViewExtensionsKt.gone(imageView4);
        }
    }

    public StartupObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
