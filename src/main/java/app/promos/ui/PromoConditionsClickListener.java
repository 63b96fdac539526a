/*
 * Handles a tap on the promo's see-conditions link. It reaches the detail view model through the
 * observer's fragment and hands selectedPromoId to the webview use case. It then routes to the
 * public webview destination when no user is in session, or to the logged one otherwise. When
 * selectedPromoId is null the tap does nothing.
 */
package app.promos.ui;

import android.view.View;

import androidx.navigation.NavDirections;

import app.databinding.NavigationDirections;

import kotlin.jvm.internal.Intrinsics;

public final class PromoConditionsClickListener implements View.OnClickListener {
    public final PromoDetailObserver observer;

    @Override
    public final void onClick(View view) {
        // The view model is read when the tap happens, not when the listener is built.
        PromoDetailViewModel viewModel = observer.fragment.viewModel;
        if (viewModel == null) {
            // Kotlin's uninitialized-property check: if the fragment's view model was never set,
            // this throws before any state is touched.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String str = viewModel.selectedPromoId;
        // selectedPromoId is null until PromoDetailResultHandler has stored a promo's legal URL
        // there.
        if (str != null) {
            // The URL is stored before either navigation call, so it is already set whichever
            // destination opens.
            viewModel.webviewUseCase.setUrl(str);
            // Without a session the public webview is opened, otherwise the logged one
            if (viewModel.sessionUseCase.getUser() == null) {
                PromoDetailRouter promoDetailRouter = viewModel.routing;
                if (promoDetailRouter == null) {
                    throw null;
                }
                NavDirections promoDetailFragmentDirectionToWebviewDest = NavigationDirections.toWebviewDest();
                Intrinsics.checkNotNullExpressionValue(promoDetailFragmentDirectionToWebviewDest, "PromoDetailFragmentDirec…onAnywhereToWebviewDest()");
                promoDetailRouter.navigateFromRoot(promoDetailFragmentDirectionToWebviewDest);
            } else {
                PromoDetailRouter promoDetailRouter2 = viewModel.routing;
                if (promoDetailRouter2 == null) {
                    throw null;
                }
                NavDirections promoDetailFragmentDirectionToLoggedWebviewDest = NavigationDirections.toLoggedWebviewDest();
                Intrinsics.checkNotNullExpressionValue(promoDetailFragmentDirectionToLoggedWebviewDest, "PromoDetailFragmentDirec…hereToLoggedWebviewDest()");
                promoDetailRouter2.navigateFromRoot(promoDetailFragmentDirectionToLoggedWebviewDest);
            }
        }
    }

    public PromoConditionsClickListener(PromoDetailObserver promoDetailObserver) {
        this.observer = promoDetailObserver;
    }
}
