package com.welnevo.app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Card of one bill product on the home screen: the product's image, its name and the amount, one
 * under the other. The home screen shows up to two of them; with two cards their items are
 * aligned to the start (bias 0.0), a single card centres them (bias 0.5).
 */
public final class HomeBillProductView extends CardView {
    private final ImageView productImageView;
    private final TextView productNameView;
    private final TextView amountView;

    public HomeBillProductView(Context context) {
        this(context, null);
    }

    public HomeBillProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConstraintLayout content = new ConstraintLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        productImageView = new ImageView(context);
        productImageView.setId(View.generateViewId());
        productNameView = new TextView(context);
        productNameView.setId(View.generateViewId());
        amountView = new TextView(context);
        amountView.setId(View.generateViewId());

        // Each item spans the card between start and end, so its horizontal bias places it; the
        // three are stacked top to bottom.
        ConstraintLayout.LayoutParams imageParams = itemParams();
        imageParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        content.addView(productImageView, imageParams);
        ConstraintLayout.LayoutParams nameParams = itemParams();
        nameParams.topToBottom = productImageView.getId();
        content.addView(productNameView, nameParams);
        ConstraintLayout.LayoutParams amountParams = itemParams();
        amountParams.topToBottom = productNameView.getId();
        amountParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        content.addView(amountView, amountParams);
    }

    private static ConstraintLayout.LayoutParams itemParams() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        return params;
    }

    /** A null drawable leaves the image empty. */
    public final void setProductImage(Drawable drawable) {
        productImageView.setImageDrawable(drawable);
    }

    public final void setProductName(String name) {
        productNameView.setText(name);
    }

    public final void setAmount(String amount) {
        amountView.setText(amount);
    }

    /** 0.0 puts the image, name and amount at the start of the card, 0.5 in its middle. */
    public final void setItemsHorizontalBias(float bias) {
        setHorizontalBias(productImageView, bias);
        setHorizontalBias(productNameView, bias);
        setHorizontalBias(amountView, bias);
    }

    private static void setHorizontalBias(View item, float bias) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) item.getLayoutParams();
        params.horizontalBias = bias;
        item.setLayoutParams(params);
    }

    /** Each call replaces the previous action; a tap anywhere on the card runs it. */
    public final void setOnCardClickListener(final Function0<Unit> onCardClick) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCardClick.invoke();
            }
        });
    }
}
