/*
 * Holds the views of a poi detail layout: action, call, report and card buttons, schedule, rating
 * and price texts, the favourite and star icons, a list of unavailable fuel types, a content Group
 * and the included modal title bar binding. The constructor registers the title bar as contained.
 * Many generic views it receives are not kept, among them textView1 to textView6, the separators,
 * the card view, the inner linear layouts and the scroll view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PoiDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout addressContainer;

    @NonNull
    public final Button btnCall;

    @NonNull
    public final TextView dayName;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView noFuelsTextView;

    @NonNull
    public final TextView noPricesRegisteredTextvView;

    @NonNull
    public final TextView rating;

    @NonNull
    public final Button reportButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView viewOpenData;

    @NonNull
    public final TextView viewScheduleClosedAt;

    @NonNull
    public final TextView viewScheduleOpenAt;

    @NonNull
    public final TextView labelInfoSF;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Typed RecyclerView, so its content comes from an adapter set by calling code, not from text.
     */
    @NonNull
    public final RecyclerView tvUnavailableFuelTypes;

    @NonNull
    public final Button withCardButton;

    @NonNull
    public final TextView labelPriceSF;

    @NonNull
    public final TextView appbarTv;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView subtitleText;

    /**
     * Included modal title bar; its close button and title are reached through this binding
     * object's own fields.
     */
    @NonNull
    public final ModalTitleBarBinding includedTitleBar;

    @NonNull
    public final TextView footerText;

    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Arguments come in layout order with the views that are not kept interleaved;
     * includedTitleBar, footerText and contentGroup are the last three, so a caller must keep
     * exactly this sequence.
     */
    public PoiDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Button actionButton, final ConstraintLayout addressContainer, final Button btnCall,
            final ConstraintLayout container, final TextView dayName, final CardView cardView,
            final ImageView favoriteIcon, final TextView noFuelsTextView,
            final TextView noPricesRegisteredTextvView, final TextView rating, final Button reportButton,
            final TextView title, final TextView viewOpenData, final TextView textView1,
            final TextView viewScheduleClosedAt, final TextView viewScheduleOpenAt, final View separator1,
            final TextView textView2, final TextView labelInfoSF, final LinearLayout linearLayout,
            final LinearLayout ratingContainer, final NestedScrollView scrollviewPopup, final View view4,
            final ImageView imageView3, final TextView textView3, final ConstraintLayout topLayout,
            final RecyclerView tvUnavailableFuelTypes, final View separator2, final TextView textView4,
            final TextView textView5, final TextView textView6, final Button withCardButton,
            final TextView labelPriceSF, final TextView appbarTv, final LinearLayout linearLayout2,
            final ImageView starIcon, final TextView subtitleText, final ModalTitleBarBinding includedTitleBar,
            final TextView footerText, final Group contentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.addressContainer = addressContainer;
        this.btnCall = btnCall;
        this.dayName = dayName;
        this.favoriteIcon = favoriteIcon;
        this.noFuelsTextView = noFuelsTextView;
        this.noPricesRegisteredTextvView = noPricesRegisteredTextvView;
        this.rating = rating;
        this.reportButton = reportButton;
        this.title = title;
        this.viewOpenData = viewOpenData;
        this.viewScheduleClosedAt = viewScheduleClosedAt;
        this.viewScheduleOpenAt = viewScheduleOpenAt;
        this.labelInfoSF = labelInfoSF;
        this.ratingContainer = ratingContainer;
        this.topLayout = topLayout;
        this.tvUnavailableFuelTypes = tvUnavailableFuelTypes;
        this.withCardButton = withCardButton;
        this.labelPriceSF = labelPriceSF;
        this.appbarTv = appbarTv;
        this.starIcon = starIcon;
        this.subtitleText = subtitleText;
        this.includedTitleBar = includedTitleBar;
        // Registers the included title bar right after its assignment; the two assignments that
        // follow do not touch it, so their place relative to this call does not matter.
        setContainedBinding(this.includedTitleBar);
        this.footerText = footerText;
        this.contentGroup = contentGroup;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind here.
        return false;
    }
}
