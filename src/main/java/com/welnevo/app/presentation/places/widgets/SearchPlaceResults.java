package com.welnevo.app.presentation.places.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.places.popup.SearchResultsTouchListener;
import app.places.search.PlaceSuggestionAdapter;

import com.welnevo.welnevo.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of place autocomplete predictions. Tapped predictions are forwarded to the
 * registered Listener.
 */
@SuppressLint({"ClickableViewAccessibility"})
public final class SearchPlaceResults extends LinearLayout implements PlaceSuggestionAdapter.PredictionClickListener {
    public PlaceSuggestionAdapter adapter;
    public Listener listener;
    public RecyclerView recyclerView;

    public interface Listener {
        void onClear(SearchPlaceResults searchPlaceResults);

        void onPredictionSelected(SearchPlaceResults searchPlaceResults, AutocompletePrediction autocompletePrediction);
    }

    // Bits of mask select the default value for the attribute set and the two style arguments.
    public SearchPlaceResults(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached to this layout on inflate, so the lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_search_place_results, (ViewGroup) this, true);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        View findViewById = findViewById(R.id.search_results_frame);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.search_results_frame)");
        View findViewById2 = findViewById(R.id.search_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.search_recycler_view)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView2;
        this.adapter = new PlaceSuggestionAdapter(context, this);
        DividerDecoration dividerDecoration = new DividerDecoration(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.search_separator));
        recyclerView2.setLayoutManager(new LinearLayoutManager(1, false));
        recyclerView2.addItemDecoration(dividerDecoration);
        recyclerView2.setAdapter(this.adapter);
        recyclerView2.setOnTouchListener(new SearchResultsTouchListener(this));
    }

    @Override // app.places.search.PlaceSuggestionAdapter.PredictionClickListener
    public void onPredictionSelected(AutocompletePrediction autocompletePrediction) {
        // Selections arriving with no listener set, or with a null prediction, are dropped.
        Listener listener2 = this.listener;
        if (listener2 != null && autocompletePrediction != null) {
            listener2.onPredictionSelected(this, autocompletePrediction);
        }
    }

    // Replaces all predictions. A null list leaves the adapter empty. searchText is set before the
    // notify, so rebound rows see the new text.
    public final void showResults(String str, List<? extends AutocompletePrediction> list) {
        Intrinsics.checkNotNullParameter(str, "text");
        PlaceSuggestionAdapter placeSuggestionAdapter = this.adapter;
        placeSuggestionAdapter.query = str;
        placeSuggestionAdapter.predictions.clear();
        if (list != null) {
            placeSuggestionAdapter.predictions.addAll(list);
        }
        placeSuggestionAdapter.notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            // Scroll back to the first result.
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    // Replaces any earlier listener; only one is held at a time.
    public final void setListener(Listener listener2) {
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.listener = listener2;
    }

    // Draws the divider under every visible child except the last; with a null drawable nothing is
    // drawn. It spans from the left padding to the width minus the right padding. Example: child
    // bottom 100, bottom margin 8, intrinsic height 2 gives a divider from 108 to 110.
    public static final class DividerDecoration extends RecyclerView.ItemDecoration {
        public final Drawable divider;

        public DividerDecoration(Drawable drawable) {
            this.divider = drawable;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State yVar) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(yVar, "state");
            Drawable drawable = this.divider;
            if (drawable != null) {
                int paddingLeft = recyclerView.getPaddingLeft();
                int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                // Three visible children give two dividers, none below the last one.
                int childCount = recyclerView.getChildCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    if (childAt != null) {
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        // Children with other layout params get no divider.
                        if (layoutParams instanceof RecyclerView.LayoutParams) {
                            int bottom = ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) layoutParams)).bottomMargin + childAt.getBottom();
                            drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
                            drawable.draw(canvas);
                        }
                    }
                }
            }
        }
    }

    public SearchPlaceResults(Context context, AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8, so both style arguments become 0 while attributeSet is passed
        // through (bit 2 is clear).
        this(context, attributeSet, 0, 0, 12);
    }

    /** The form that builds the results view in code: no attribute set and no styles. */
    public SearchPlaceResults(Context context) {
        this(context, null, 0, 0, 14);
    }

    /** Empties the list of predictions shown. */
    public final void clearResults() {
        this.adapter.predictions.clear();
        this.adapter.notifyDataSetChanged();
    }
}
