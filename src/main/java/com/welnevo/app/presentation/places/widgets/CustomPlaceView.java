/*
 * A text view that shows a CustomPlace's address and keeps that place across view state save and
 * restore. setPlace stores the place and sets the text, and a null place gives empty text. Saving
 * wraps the superclass state in PlaceSavedState together with the place, and restoring reads the
 * place back and passes it through setPlace, which also restores the text.
 */
package com.welnevo.app.presentation.places.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welnevo.app.domain.entities.CustomPlace;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPlaceView extends AppCompatTextView {
    /**
     * Assigning this directly leaves the text unchanged, while setPlace keeps the two in step.
     */
    public CustomPlace place;

    public CustomPlaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        setText("");
    }

    public final CustomPlace getPlace() {
        return this.place;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        CustomPlace customPlace = null;
        // A state of any other type skips the superclass restore and goes on to set a null place,
        // which clears the text.
        if (!(parcelable instanceof PlaceSavedState)) {
            parcelable = null;
        }
        PlaceSavedState placeSavedState = (PlaceSavedState) parcelable;
        if (placeSavedState != null) {
            super.onRestoreInstanceState(placeSavedState.getSuperState());
            customPlace = placeSavedState.place;
        }
        setPlace(customPlace);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PlaceSavedState placeSavedState;
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // When the superclass saves no state, this returns null and the place is not saved.
        if (onSaveInstanceState != null) {
            placeSavedState = new PlaceSavedState(onSaveInstanceState);
            placeSavedState.place = this.place;
        } else {
            placeSavedState = null;
        }
        return placeSavedState;
    }

    public final void setPlace(CustomPlace customPlace) {
        String str;
        this.place = customPlace;
        if (customPlace != null) {
            str = customPlace.getAddress();
        } else {
            str = "";
        }
        setText(str);
    }

    public static final class PlaceSavedState extends View.BaseSavedState {
        /**
         * Android reads this static CREATOR field to rebuild the state from a parcel.
         */
        public static final PlaceSavedStateCreator CREATOR = new PlaceSavedStateCreator(null);
        public CustomPlace place;

        public PlaceSavedState(Parcel parcel, DefaultConstructorMarker marker) {
            super(parcel);
            // A flag of 1 means a place follows. This read must match the order used by
            // writeToParcel, superclass state then flag then place.
            if (parcel.readInt() == 1) {
                this.place = (CustomPlace) parcel.readParcelable(PlaceSavedState.class.getClassLoader());
            } else {
                this.place = null;
            }
        }

        public PlaceSavedState(Parcelable parcelable) {
            super(parcelable);
            Intrinsics.checkNotNullParameter(parcelable, "superState");
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "state");
            super.writeToParcel(parcel, i);
            CustomPlace customPlace = this.place;
            // A null place writes only 0 and a non-null place writes 1 followed by the place, so a
            // reader knows whether to read one.
            parcel.writeInt(customPlace != null ? 1 : 0);
            if (customPlace != null) {
                parcel.writeParcelable(customPlace, i);
            }
        }

        public static final class PlaceSavedStateCreator implements Parcelable.Creator {
            public PlaceSavedStateCreator(DefaultConstructorMarker marker) {
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PlaceSavedState(parcel, null);
            }

            @Override
            public Object[] newArray(int size) {
                return new PlaceSavedState[size];
            }
        }
    }
}
