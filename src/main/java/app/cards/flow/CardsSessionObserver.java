/*
 * Switches the cards screen between its logged-in and logged-out layouts each time the session
 * flag emits. True shows the logged menu button and logged container, reports the cards screen,
 * starts loading the card image bitmap and wires the two action buttons. False shows the plain
 * menu button and the not-logged container, reports the not-logged screen and wires the login,
 * sign-up and signed-up buttons. Each emission repeats all of this, so screen events are reported
 * again and earlier click listeners are replaced.
 */
package app.cards.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.databinding.ViewIds;
import app.analytics.ScreenName;
import app.chat.master.LoadBitmapParams;
import app.util.CampaignMediaUtilsKt;
import com.welnevo.app.presentation.cards.CardsFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CardsClickListener;

public final class CardsSessionObserver<T> implements Observer {
    public final CardsFragment fragment;

    public CardsSessionObserver(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null flag throws at the check on the next line, before any view is changed.
        Boolean validSession = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(validSession, "validSession");
        if (validSession.booleanValue()) {
            ImageView imageView = CardsFragment.getBinding(this.fragment).titleBar.menuButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleBar.menuButton");
            CampaignMediaUtilsKt.setGone(imageView);
            imageView = CardsFragment.getBinding(this.fragment).titleBar.menuLoggedButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleBar.menuLoggedButton");
            CampaignMediaUtilsKt.setVisible(imageView);
            this.fragment.getEventTracking().onScreenOpened(ScreenName.CARDS_SCREEN);
            NestedScrollView loggedContainer = CardsFragment.getBinding(this.fragment).cardsLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(loggedContainer, "binding.cardsLoggedContainer");
            CampaignMediaUtilsKt.setVisible(loggedContainer);
            View notLoggedContainer = CardsFragment.getBinding(this.fragment).cardsNotLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(notLoggedContainer, "binding.cardsNotLoggedContainer");
            CampaignMediaUtilsKt.setGone(notLoggedContainer);
            // The bitmap request reads the view model's cardImageKey and language at the moment of
            // the emission. BitmapResultHandler is given the same view model to receive the
            // result.
            CardsViewModel viewModel = CardsFragment.getViewModel(this.fragment);
            viewModel.loadMasterDataBitmapUseCase.execute(new LoadBitmapParams(viewModel.cardImageKey, viewModel.language), new BitmapResultHandler(viewModel));
            // Each button gets its own CardsClickListener index, 0 to 4 across both branches,
            // together with this observer.
            CardsFragment.getBinding(this.fragment).cardsActionButton.setOnClickListener((View.OnClickListener)(new CardsClickListener(0, this)));
            CardsFragment.getBinding(this.fragment).secondaryActionButton.setOnClickListener((View.OnClickListener)(new CardsClickListener(1, this)));
        } else {
            ImageView imageView = CardsFragment.getBinding(this.fragment).titleBar.menuButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleBar.menuButton");
            CampaignMediaUtilsKt.setVisible(imageView);
            imageView = CardsFragment.getBinding(this.fragment).titleBar.menuLoggedButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleBar.menuLoggedButton");
            CampaignMediaUtilsKt.setGone(imageView);
            this.fragment.getEventTracking().onScreenOpened(ScreenName.CARDS_NOT_LOGIN_SCREEN);
            View notLoggedContainer = CardsFragment.getBinding(this.fragment).cardsNotLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(notLoggedContainer, "binding.cardsNotLoggedContainer");
            CampaignMediaUtilsKt.setVisible(notLoggedContainer);
            NestedScrollView loggedContainer = CardsFragment.getBinding(this.fragment).cardsLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(loggedContainer, "binding.cardsLoggedContainer");
            CampaignMediaUtilsKt.setGone(loggedContainer);
            // The three buttons are looked up inside cardsNotLoggedContainer by ViewIds with casts
            // to Button or CardView. A layout without one of them makes findViewById return null
            // and the setOnClickListener call throw.
            notLoggedContainer = CardsFragment.getBinding(this.fragment).cardsNotLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(notLoggedContainer, "binding.cardsNotLoggedContainer");
            ((Button)notLoggedContainer.findViewById(ViewIds.loginBt)).setOnClickListener((View.OnClickListener)(new CardsClickListener(2, this)));
            notLoggedContainer = CardsFragment.getBinding(this.fragment).cardsNotLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(notLoggedContainer, "binding.cardsNotLoggedContainer");
            ((CardView)notLoggedContainer.findViewById(ViewIds.signupBt)).setOnClickListener((View.OnClickListener)(new CardsClickListener(3, this)));
            notLoggedContainer = CardsFragment.getBinding(this.fragment).cardsNotLoggedContainer;
            Intrinsics.checkNotNullExpressionValue(notLoggedContainer, "binding.cardsNotLoggedContainer");
            ((CardView)notLoggedContainer.findViewById(ViewIds.signedUpBt)).setOnClickListener((View.OnClickListener)(new CardsClickListener(4, this)));
        }

    }
}
