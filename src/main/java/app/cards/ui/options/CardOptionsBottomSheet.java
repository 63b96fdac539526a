/*
 * Shows a bottom sheet menu with request, nominate and vinculate card options. The dialog is
 * created lazily and given a transparent window. Once shown, it gets a sheet callback that applies
 * the modal background drawable when the sheet expands. Views are looked up through an id-keyed
 * cache that is cleared in onDestroyView. hasCardLinked must be set before onViewCreated, because
 * that is where it decides whether the vinculate option and separator appear. The listener is read
 * only at click time, and each click notifies it, if set, and then dismisses the sheet.
 */
package app.cards.ui.options;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.welnevo.welnevo.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.ViewIds;

import java.util.HashMap;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardOptionsBottomSheet extends BottomSheetDialogFragment {
    /**
     * true, the constructor default, hides the vinculate option and its separator; false shows
     * both.
     */
    public boolean hasCardLinked;
    /**
     * Maps view ids to found views; findCachedView creates it on first use.
     */
    public HashMap viewCache;
    public final kotlin.Lazy sheetDialog;
    /**
     * Optional; when it is null, option clicks only dismiss the sheet.
     */
    public CardOptionsListener listener;

    public CardOptionsBottomSheet() {
        // Creates the themed bottom sheet dialog on first access.
        final class SheetDialogInitializer extends Lambda<BottomSheetDialog> implements kotlin.jvm.functions.Function0<BottomSheetDialog> {
            @Override
            public BottomSheetDialog invoke() {
                Context requireContext = CardOptionsBottomSheet.this.requireContext();
                if (CardOptionsBottomSheet.this == null) {
                    throw null;
                }
                return new BottomSheetDialog(requireContext, R.style.BottomSheetMenuTheme);
            }

            public SheetDialogInitializer() {
                super(0);
            }
        }

        // Deferring creation keeps requireContext() from running until getSheetDialog() is first
        // called, which happens in onCreateDialog once the fragment is attached.
        sheetDialog = kotlin.LazyKt.lazy(new SheetDialogInitializer());
        this.hasCardLinked = true;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetMenuTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        setStyle(2, R.style.BottomSheetMenuTheme);
        Window window = getSheetDialog().getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the sheet view's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The behavior is fetched when the dialog is shown, after its content exists.
        getSheetDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                BottomSheetBehavior behavior = sheetDialogOf(CardOptionsBottomSheet.this).getBehavior();
                BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        if(bottomSheet == null) {
                            throw null;
                        }
                        // Other states leave the sheet's current background as it is.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            Context context = CardOptionsBottomSheet.this.getContext();
                            // If the fragment has lost its context, the background is cleared to
                            // null.
                            ViewCompat.setBackground(bottomSheet, context != null ? context.getDrawable(R.drawable.background_modal_bottomsheet) : null);
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        if(bottomSheet == null) {
                            throw null;
                        }
                    }
                };

                behavior.addBottomSheetCallback(callback);
            }
        });
        // Returns the same lazily created instance that was configured above.
        return getSheetDialog();
    }

    /**
     * Static accessor used from the anonymous show listener to reach the lazy dialog.
     */
    public static final BottomSheetDialog sheetDialogOf(CardOptionsBottomSheet cardOptionsBottomSheet) {
        return cardOptionsBottomSheet.getSheetDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        if (inflater != null) {
            // attachToRoot is false, so the fragment attaches the returned view, not the inflater.
            return inflater.inflate(R.layout.dialog_card_options_bottomsheet, viewGroup, false);
        }
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Dropping cached views stops findCachedView from returning views of a destroyed
            // hierarchy after the view is recreated.
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            TextView textView = (TextView) findCachedView(ViewIds.vinculateCardOption);
            Intrinsics.checkNotNullExpressionValue(textView, "vinculateCardOption");
            // View.GONE is 8 and View.VISIBLE is 0, so with hasCardLinked true both the option and
            // the separator are GONE.
            textView.setVisibility(this.hasCardLinked ? 8 : 0);
            View findCachedView = findCachedView(ViewIds.separator);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "separator");
            findCachedView.setVisibility(!this.hasCardLinked ? 0 : 8);
            ((TextView) findCachedView(ViewIds.requestCardOption)).setOnClickListener(new OptionClickListener(0, this));
            ((TextView) findCachedView(ViewIds.nominateCardOption)).setOnClickListener(new OptionClickListener(1, this));
            ((TextView) findCachedView(ViewIds.vinculateCardOption)).setOnClickListener(new OptionClickListener(2, this));
            return;
        }
        throw null;
    }

    /**
     * Serves a view from the cache, or looks it up in the current root view and stores it. For
     * example, a second call with ViewIds.separator returns the stored view without searching
     * again. While the fragment has no view, it returns null without caching anything.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(viewId);
            // A null lookup result is stored too, but a later call treats it as a miss and
            // searches again.
            this.viewCache.put(viewId, cachedView);
        }
        return cachedView;
    }

    public final BottomSheetDialog getSheetDialog() {
        return (BottomSheetDialog) this.sheetDialog.getValue();
    }

    public interface CardOptionsListener {
        void onVinculateClick();

        void onRequestClick();

        void onNominateClick();
    }

    /**
     * Maps option 0 to request, 1 to nominate and 2 to vinculate; the sheet is held as Object and
     * cast on each click.
     */
    public static final class OptionClickListener implements View.OnClickListener {
        public final int option;
        public final Object sheet;

        public OptionClickListener(int i, Object sheet) {
            this.option = i;
            this.sheet = sheet;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {

            // The listener is called before dismiss(), so it runs while the sheet is still
            // showing.
            switch (this.option) {
                case 0:
                    CardOptionsListener listener = ((CardOptionsBottomSheet) sheet).listener;
                    if (listener != null) {
                        listener.onRequestClick();
                    }
                    ((CardOptionsBottomSheet) sheet).dismiss();
                    break;
                case 1:
                    CardOptionsListener listener2 = ((CardOptionsBottomSheet) sheet).listener;
                    if (listener2 != null) {
                        listener2.onNominateClick();
                    }
                    ((CardOptionsBottomSheet) sheet).dismiss();
                    break;
                case 2:
                    CardOptionsListener listener3 = ((CardOptionsBottomSheet) sheet).listener;
                    if (listener3 != null) {
                        listener3.onVinculateClick();
                    }
                    ((CardOptionsBottomSheet) sheet).dismiss();
                    break;
                default:
                    // Any option code other than 0, 1 or 2 throws a NullPointerException.
                    throw null;
            }
        }
    }
}
