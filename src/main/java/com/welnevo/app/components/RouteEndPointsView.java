/*
 * A route header that inflates view_route_endpoints into itself and keeps references to the start
 * text, the destination text and the revert button. Callers set the two place names through the
 * setters. They reach the revert button through getRevertRouteButton to attach their own click
 * handling, since this view sets none.
 */
package com.welnevo.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnevo.welnevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Component that displays the origin and destination place names
 */
public final class RouteEndPointsView extends ConstraintLayout {
    public final TextView startText;
    public final TextView destinationText;
    public final ImageButton revertRouteButton;

    public RouteEndPointsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // ViewGroup.inflate with this as root attaches the inflated views to this layout, so the
        // findViewById calls below search them.
        ViewGroup.inflate(getContext(), R.layout.view_route_endpoints, this);
        View start = findViewById(R.id.startText);
        Intrinsics.checkNotNullExpressionValue(start, "findViewById(R.id.startText)");
        startText = (TextView) start;
        View destination = findViewById(R.id.destinationText);
        Intrinsics.checkNotNullExpressionValue(destination, "findViewById(R.id.destinationText)");
        destinationText = (TextView) destination;
        View revert = findViewById(R.id.revertRouteImageButton);
        Intrinsics.checkNotNullExpressionValue(revert, "findViewById(R.id.revertRouteImageButton)");
        revertRouteButton = (ImageButton) revert;
    }

    public final ImageButton getRevertRouteButton() {
        return revertRouteButton;
    }

    /**
     * Intrinsics rejects null with an exception naming startText. An empty string is accepted and
     * clears the line.
     */
    public final void setStartText(final String startText) {
        Intrinsics.checkNotNullParameter(startText, "startText");
        this.startText.setText(startText);
    }

    public final void setDestinationText(final String destinationText) {
        Intrinsics.checkNotNullParameter(destinationText, "destinationText");
        this.destinationText.setText(destinationText);
    }


}
