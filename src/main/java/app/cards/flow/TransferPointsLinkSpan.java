/*
 * A clickable span that, when tapped, navigates from the root to the transfer points destination
 * through the lock card fragment's view model. It draws its text in the corporateRed color without
 * an underline.
 */
package app.cards.flow;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;

import app.nav.NavigationViewModel;
import com.welnevo.app.presentation.cards.LockCardFragment;
import com.welnevo.welnevo.R;

/**
 * A [ClickableSpan] to navigate to Transfer Points Screen.
 *
 * @property fragment the parent [Fragment].
 * @property context a context reference to extract resources.
 */
public final class TransferPointsLinkSpan extends ClickableSpan {
    public final Context context;
    public final LockCardFragment fragment;

    public TransferPointsLinkSpan(Context context, TextView view, LockCardFragment fragment) {
        super();
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The view model is read from the fragment at click time, not when the span is created.
        CardLockPresenter cardLocksPresenter = fragment.viewModel;
        NavigationViewModel routing = cardLocksPresenter.routing;
        // ActionOnlyNavDirections carries only the action id, with no arguments.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_lockCardDest_to_transferPointsFragment);
        routing.navigateFromRoot(directions);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link color and underline; the two lines after it
        // override both.
        super.updateDrawState(ds);
        // The color is resolved from the stored context each time the span is drawn.
        ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
        ds.setUnderlineText(false);
    }
}
