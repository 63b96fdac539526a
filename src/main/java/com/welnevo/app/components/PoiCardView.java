/*
 * A point-of-interest card that inflates its own layout, keeps typed references to its children,
 * and offers setters for the name, address, hours, phone, icon and distance. Each of the four
 * action buttons gets a PoiCardClickListener built with a different index and this card, and four
 * fields hold the click callbacks set from outside. The phone row dials through dialPhone, and the
 * favourite button swaps its colours. setDistanceFromLocation fades the pay button in or out
 * through animateAlpha, whose end callback runs from an AnimationEndListener. All child lookups
 * happen once in the constructor, and every setter relies on them.
 */
package com.welnevo.app.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnevo.welnevo.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.map.view.PoiCardHider;
import app.ext.android.view.util.AppUtilsKt;
import unnamed.PoiCardClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PoiCardView extends ConstraintLayout {
    public final ExtendedFloatingActionButton distanceButton;
    public final ExtendedFloatingActionButton favButton;
    public final ExtendedFloatingActionButton alertButton;
    public final ImageView poiTypeImageView;
    /**
     * setDistanceFromLocation shows or fades out this button, and reads its visibility first so it
     * does not restart a fade that has already finished.
     */
    public final AppCompatImageButton payButton;
    /**
     * The view PoiCardHider makes INVISIBLE when the pay button's fade-out ends: the pay button
     * itself, so that setDistanceFromLocation sees it hidden and doesn't fade it out again.
     */
    public final View overlayView;
    public final ConstraintLayout innerConstraintLayout;
    public final TextView poiNameTextView;
    public final TextView poiAddressTextView;
    public final ConstraintLayout poiCardRoot;
    public final TextView poiOpenHoursTextView;
    public final TextView poiPhoneTextView;
    public final ImageView anchor;

    /**
     * Each callback stays null until its setter is called.
     */
    public FabClickListener onFabClickListener;
    public DistanceClickListener onDistanceClickListener;
    public AlertClickListener onAlertClickListener;
    public PayClickListener onPayClickListener;

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this card and
     * findViewById on this finds them. Each lookup is checked before the cast: if the layout lacks
     * that id, Intrinsics throws a NullPointerException whose message names the lookup.
     */
    public PoiCardView(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(ctx);
        inflater.inflate(R.layout.component_poi_card, this, true);

        View distance = findViewById(R.id.distanceButton);
        Intrinsics.checkNotNullExpressionValue(distance, "findViewById(R.id.distanceButton)");
        this.distanceButton = (ExtendedFloatingActionButton) distance;
        View fav = findViewById(R.id.favButton);
        Intrinsics.checkNotNullExpressionValue(fav, "findViewById(R.id.favButton)");
        this.favButton = (ExtendedFloatingActionButton) fav;
        View poiName = findViewById(R.id.poiNameTextView);
        Intrinsics.checkNotNullExpressionValue(poiName, "findViewById(R.id.poiNameTextView)");
        this.poiNameTextView = (TextView) poiName;
        View poiAddress = findViewById(R.id.poiAddressTextView);
        Intrinsics.checkNotNullExpressionValue(poiAddress, "findViewById(R.id.poiAddressTextView)");
        this.poiAddressTextView = (TextView) poiAddress;
        View poiType = findViewById(R.id.poiTypeImageView);
        Intrinsics.checkNotNullExpressionValue(poiType, "findViewById(R.id.poiTypeImageView)");
        this.poiTypeImageView = (ImageView) poiType;
        View inner = findViewById(R.id.innerConstraintLayout);
        Intrinsics.checkNotNullExpressionValue(inner, "findViewById(R.id.innerConstraintLayout)");
        this.innerConstraintLayout = (ConstraintLayout) inner;
        View root = findViewById(R.id.poiCardRoot);
        Intrinsics.checkNotNullExpressionValue(root, "findViewById(R.id.poiCardRoot)");
        this.poiCardRoot = (ConstraintLayout) root;
        View poiOpenHours = findViewById(R.id.poiOpenHoursTextView);
        Intrinsics.checkNotNullExpressionValue(poiOpenHours, "findViewById(R.id.poiOpenHoursTextView)");
        this.poiOpenHoursTextView = (TextView) poiOpenHours;
        View poiPhone = findViewById(R.id.poiPhoneTextView);
        Intrinsics.checkNotNullExpressionValue(poiPhone, "findViewById(R.id.poiPhoneTextView)");
        this.poiPhoneTextView = (TextView) poiPhone;
        View anchor_ = findViewById(R.id.anchor);
        Intrinsics.checkNotNullExpressionValue(anchor_, "findViewById(R.id.anchor)");
        this.anchor = (ImageView) anchor_;
        View pay = findViewById(R.id.payButton);
        Intrinsics.checkNotNullExpressionValue(pay, "findViewById(R.id.payButton)");
        this.payButton = (AppCompatImageButton) pay;
        // overlayView is the same object as payButton, not a separate view.
        this.overlayView = pay;
        View alert = findViewById(R.id.alertButton);
        Intrinsics.checkNotNullExpressionValue(alert, "findViewById(R.id.alertButton)");
        this.alertButton = (ExtendedFloatingActionButton) alert;

        // Listeners are attached only after every field is assigned, because each one is handed
        // this card. The indexes are 0 for fav, 1 for distance, 2 for pay and 3 for alert.
        favButton.setOnClickListener(new PoiCardClickListener(0, this));

        distanceButton.setOnClickListener(new PoiCardClickListener(1, this));

        payButton.setOnClickListener(new PoiCardClickListener(2, this));

        alertButton.setOnClickListener(new PoiCardClickListener(3, this));
    }

    /**
     * The accessor names say Clicked while the fields say Click, but both refer to the same four
     * fields.
     */
    public final PoiCardView.FabClickListener getOnFabClickedListener() { return this.onFabClickListener; }

    public final void setOnFabClickedListener(final PoiCardView.FabClickListener onFabClickListener) { this.onFabClickListener = onFabClickListener; }

    public final PoiCardView.DistanceClickListener getOnDistanceClickedListener() { return this.onDistanceClickListener; }

    public final void setOnDistanceClickedListener(final PoiCardView.DistanceClickListener onDistanceClickListener) { this.onDistanceClickListener = onDistanceClickListener; }

    public final PoiCardView.AlertClickListener getOnAlertClickedListener() { return this.onAlertClickListener; }

    public final void setOnAlertClickedListener(final PoiCardView.AlertClickListener onAlertClickListener) { this.onAlertClickListener = onAlertClickListener; }

    public final PoiCardView.PayClickListener getOnPayClickedListener() { return this.onPayClickListener; }

    public final void setOnPayClickedListener(final PoiCardView.PayClickListener onPayClickListener) { this.onPayClickListener = onPayClickListener; }

    public final ConstraintLayout getInnerConstraintLayout() { return this.innerConstraintLayout; }

    public final ConstraintLayout getPoiCardRoot() { return this.poiCardRoot; }

    public final TextView getPoiOpenHoursTextView() { return this.poiOpenHoursTextView; }

    public final TextView getPoiPhoneTextView() { return this.poiPhoneTextView; }

    /**
     * Sets the text, puts a call icon on the left, and makes the whole text view dial the number
     * when tapped. Calling it again replaces the icon and the click listener rather than adding
     * more.
     */
    public final void setPoiPhone(final String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        poiPhoneTextView.setText(phone);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.getContext(), R.drawable.ic_call);
        // setCompoundDrawables draws a drawable only within bounds it already has, so the icon is
        // sized here to dpToPx(14) on each side. If the resource can't be loaded, null is passed
        // and no left icon shows.
        if (drawable != null) drawable.setBounds(0, 0, AppUtilsKt.dpToPx(14), AppUtilsKt.dpToPx(14));
        poiPhoneTextView.setCompoundDrawables(drawable, null, null, null);
        // The listener captures this phone value, so the dialled number changes only when
        // setPoiPhone runs again.
        poiPhoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PoiCardView.dialPhone(PoiCardView.this, phone);
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. The number is appended to "tel:" as given, so a phone of "600" gives "tel:600".
     */
    public static final void dialPhone(final PoiCardView view, final String phone) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        context.startActivity(intent);
    }

    public final void setPoiName(final String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        poiNameTextView.setText(name);
    }

    public final void setPoiBitmap(final Bitmap bitmap) {
        poiTypeImageView.setImageBitmap(bitmap);
    }

    public final void setPoiAddress(final String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        poiAddressTextView.setText(address);
    }

    public final void setPoiOpenHours(final String openHours) {
        Intrinsics.checkNotNullParameter(openHours, "openHours");
        poiOpenHoursTextView.setText(openHours);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and passes it on
     * unchecked.
     */
    public final void setAnchorVisibility(int visibility) {
        anchor.setVisibility(visibility);
    }

    /**
     * Checked means a red fill with a white icon and stroke; unchecked is the reverse.
     * requestLayout runs after the tint changes in both cases.
     */
    public final void setFavChecked(final boolean isFav) {
        if (isFav) {
            favButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.corporateRed)));
            favButton.setIconTint(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white)));
            favButton.setStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white)));
        } else {
            favButton.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white)));
            favButton.setIconTint(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.corporateRed)));
            favButton.setStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getContext(), R.color.corporateRed)));
        }
        favButton.requestLayout();
    }

    /**
     * For example, 850 gives "850 m", 12345 gives "12.3 km", 99999 rounds to "100.0 km", and
     * 199999 gives "199 km" because integer division drops the remainder. Any negative value shows
     * "--". String.format uses the default locale, so the decimal mark may be a comma.
     */
    public final void setDistance(final int distance) {
        if(distance >= 0) {
            // Metres below 1 km, one decimal below 100 km, whole kilometres above
            distanceButton.setText(distance < 1000 ? distance + " m"
                    : distance < 100000 ? String.format("%.1f km", (float) distance / 1000)
                    : distance / 1000 + " km");
        }else{
            distanceButton.setText("--");
        }
    }

    /**
     * Below 300, which includes every negative value, the pay button is made VISIBLE and faded to
     * full alpha, unless it is already VISIBLE (0). Otherwise, unless it is already INVISIBLE (4),
     * it fades to zero alpha and a PoiCardHider runs when the fade ends. For example, 120 shows
     * the button and 450 hides it. Once the button has settled, another value on the same side
     * does nothing.
     */
    public final void setDistanceFromLocation(int distance) {
        if (distance < 300.0F || distance < 0) {
            if(payButton.getVisibility() != 0) {
                // Visibility is set before the fade-in so that the animation can be seen. Alpha
                // starts from wherever the last fade left it.
                payButton.setVisibility(VISIBLE);
                animateAlpha(payButton, 1.0F, null);
            }
        } else if (payButton.getVisibility() != 4) {
            animateAlpha(payButton, 0.0F, new PoiCardHider(this));
        }

    }

    /**
     * With a single target value, the animator starts from the view's current alpha, so each call
     * continues from where the previous fade stopped. onEnded may be null, and
     * AnimationEndListener then does nothing at the end.
     */
    public final void animateAlpha(View view, float value, kotlin.jvm.functions.Function0<kotlin.Unit> onEnded) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,"alpha",new float[]{value});
        Intrinsics.checkNotNullExpressionValue(anim, "anim");
        anim.addListener(new AnimationEndListener(onEnded));
        anim.start();
    }

    /**
     * These are single-method callbacks for the card's buttons, stored in the matching
     * onXClickListener fields.
     */
    public interface FabClickListener {
        void onFabClicked();
    }

    public interface DistanceClickListener {
        void onDistanceClicked();
    }

    public interface AlertClickListener {
        void onAlertClicked();
    }

    public interface PayClickListener {
        void onPayClicked();
    }

    /** Listener for a tap on the pay button of the POI map's card. */
    public interface PayButtonListener {
        void onPayClick();
    }
}
