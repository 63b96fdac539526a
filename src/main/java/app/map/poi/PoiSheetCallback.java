/*
 * Passes bottom sheet slides to the fragment: it stores each offset in the fragment and then
 * restyles the sheet through applySlideOffset. A screen view is tracked only when the offset first
 * reaches exactly 1.0.
 */
package app.map.poi;

import android.view.View;

import app.analytics.ScreenName;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PoiSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BasePoiDetailFragment<?, ?> fragment;

    public PoiSheetCallback(BasePoiDetailFragment<?, ?> fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // The comparison runs against the previously stored offset, so repeated callbacks at 1.0
        // track the detail screen only once per full expansion.
        if (slideOffset == 1.0f && fragment.slideOffset != slideOffset) {
            fragment.getAnalytics().trackScreen(ScreenName.POI_DETAIL_SCREEN, fragment.screenName);
        }
        fragment.slideOffset = slideOffset;
        fragment.applySlideOffset(slideOffset);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }
}
