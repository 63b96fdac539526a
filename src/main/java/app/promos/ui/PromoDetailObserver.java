/*
 * Renders a loaded promo into the detail fragment's views each time the observed UiPromo changes.
 * It first logs a screen view under the promo name. It then fills the name, the image and the HTML
 * description. Last, it shows the see-conditions link with a click listener when the promo has a
 * legal URL, and hides the link otherwise. The listener receives this observer and reaches the
 * view model through its fragment.
 */
package app.promos.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import app.analytics.AnalyticsListener;
import app.analytics.ScreenName;
import app.map.entities.UiPromo;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.promos.PromoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromoDetailObserver<T> implements Observer<UiPromo> {
    public final PromoDetailFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(UiPromo uiPromo) {
        TextView textView2;
        UiPromo uiPromo2 = uiPromo;
        // Shown instead when the description parses to null.
        CharSequence sequence = "";
        AnalyticsListener eventTracking = this.fragment.getEventTracking();
        ScreenName analyticsScreenName = ScreenName.PROMOTION_DETAIL_SCREEN;
        // A null name is logged as an empty string, and shown as one below.
        String str = uiPromo2.promoName;
        if (str == null) {
            str = "";
        }
        eventTracking.onScreenViewed(analyticsScreenName, str);
        TextView textView3 = PromoDetailFragment.getBinding(this.fragment).promoNameTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.promoNameTv");
        String str2 = uiPromo2.promoName;
        if (str2 == null) {
            str2 = "";
        }
        textView3.setText(str2);
        String str3 = uiPromo2.promoBigImgUrl;
        // Without a big image URL Glide is not called, and the image view keeps what it already
        // showed.
        if (str3 != null) {
            Glide.with(this.fragment).load(str3).into(PromoDetailFragment.getBinding(this.fragment).promoImage);
        }
        // API 24 added the fromHtml overload that takes flags; older versions fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            textView2 = PromoDetailFragment.getBinding(this.fragment).promoDescTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.promoDescTv");
            Spanned fromHtml = Html.fromHtml(uiPromo2.promoDesc, 63);
            textView2.setText(fromHtml != null ? fromHtml : sequence);
        } else {
            textView2 = PromoDetailFragment.getBinding(this.fragment).promoDescTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.promoDescTv");
            Spanned fromHtml2 = Html.fromHtml(uiPromo2.promoDesc);
            textView2.setText(fromHtml2 != null ? fromHtml2 : sequence);
        }
        // The link's visibility is reset on every change: a later promo without a legal URL hides
        // it again. The earlier click listener stays attached to the view.
        if (uiPromo2.promoLegalUrl != null) {
            TextView textView4 = PromoDetailFragment.getBinding(this.fragment).seeConditionsTv;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.seeConditionsTv");
            CampaignMediaUtilsKt.setVisible(textView4);
            PromoDetailFragment.getBinding(this.fragment).seeConditionsTv.setOnClickListener(new PromoConditionsClickListener(this));
            return;
        }
        TextView textView5 = PromoDetailFragment.getBinding(this.fragment).seeConditionsTv;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.seeConditionsTv");
        CampaignMediaUtilsKt.setGone(textView5);
    }

    public PromoDetailObserver(PromoDetailFragment promoDetailFragment) {
        this.fragment = promoDetailFragment;
    }
}
