/*
 * Builds one ViewPager page per card, showing name, image, points or savings, a masked number and
 * a QR area, and drives the QR lifecycle for those pages. Pages are inflated once and kept in a
 * position-keyed cache, so refreshCard, showQr and markExpired later find the same views.
 * refreshCard asks the listener for a QR code when a card has none, and the caller hands the
 * bitmap back through showQr. showQr starts a QrCountdownTimer that calls markExpired when the
 * code's validity runs out. Button taps reach the shared listener through the click listener
 * classes.
 */
package app.cards.stations;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.cards.flow.CardActionListener;
import app.cards.model.UiCard;
import app.crypto.Money;
import app.master.UiUserLogged;
import app.util.CampaignMediaUtilsKt;

import com.bumptech.glide.Glide;
import com.welnevo.welnevo.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class CardPagerAdapter extends PagerAdapter {
    /**
     * One timer is shared by all pages. Starting a countdown for any card cancels the previous
     * one, so only the most recently shown QR code counts down.
     */
    public CountDownTimer countdownTimer;
    public final Context context;
    public final ArrayList<UiCard> cards;
    /**
     * Stays true until the first page is inflated, so only that first page triggers refreshCard by
     * itself. Other pages need their QR requested by the caller or by the QR button.
     */
    public boolean firstBind;
    /**
     * QR validity window in milliseconds: 600000 ms is ten minutes.
     */
    public final int expiryMillis = 600000;
    public final CardActionListener listener;
    /**
     * Inflated pages by position. Nothing ever removes an entry, because destroyItem does nothing,
     * so instantiateItem reuses a cached page instead of inflating again.
     */
    public SparseArray<View> views;
    public final UiUserLogged user;

    @Override
    public int getCount() {
        return this.cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public CardPagerAdapter(Context context, UiUserLogged user, ArrayList<UiCard> cardList, CardActionListener listener) {
        this.context = context;
        this.user = user;
        // The list is held by reference, so QR state written into its cards (qrBitmap, isQrShowed)
        // is seen by anyone else holding the same UiCard objects.
        this.cards = cardList;
        this.listener = listener;
        SparseArray<View> viewCache = new SparseArray<>();
        this.views = viewCache;
        this.firstBind = true;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        UiCard uiCard = this.cards.get(position);
        // A cached page is returned as it is, without re-adding it or rebinding its data. Card
        // changes made after the first inflation reach the page only through refreshCard and
        // showQr.
        if (this.views.get(position) != null) {
            View cachedView = this.views.get(position);
            return cachedView;
        }
        View layout = LayoutInflater.from(this.context).inflate(R.layout.view_card, collection, false);
        layout.setTag(Integer.valueOf(position));
        TextView textExpired = (TextView) layout.findViewById(R.id.expiredTextTv);
        ProgressBar progressQr = (ProgressBar) layout.findViewById(R.id.progressQr);
        TextView cardNameView = (TextView) layout.findViewById(R.id.cardName);
        ImageView qrImage = (ImageView) layout.findViewById(R.id.cardQr);
        cardNameView.setText(uiCard.cardName);
        // A card without a QR gets the placeholder image, a hidden spinner and the no-QR message
        // with a success icon. refreshCard repeats this for cached pages.
        if (!uiCard.showQr) {
            qrImage.setImageResource(R.drawable.no_qr);
            CampaignMediaUtilsKt.setGone(progressQr);
            CampaignMediaUtilsKt.setVisible(textExpired);
            textExpired.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this.context, R.drawable.ic_success), null, null);
            textExpired.setText(this.context.getString(R.string.this_card_has_no_qr));
        }
        ImageView cardImage = (ImageView) layout.findViewById(R.id.cardImage);
        // A URL takes priority over a bitmap. With neither, the image view keeps its layout
        // default.
        if (uiCard.imgUrl != null) {
            Glide.with(this.context).load(uiCard.imgUrl).into(cardImage);
        } else {
            Bitmap bitmap = uiCard.imgBitmap;
            if (bitmap != null) {
                cardImage.setImageBitmap(bitmap);
            }
        }
        TextView pointsView = (TextView) layout.findViewById(R.id.cardPoints);
        if (uiCard.points != null) {
            // Points use the default locale's grouping, so 1234.5 becomes "1,234.5" in an English
            // locale. The savings branch below may overwrite this text.
            pointsView.setText(this.context.getString(R.string.formatted_card_points, NumberFormat.getInstance(Locale.getDefault()).format(uiCard.points.doubleValue())));
        }
        ((TextView) layout.findViewById(R.id.create_qr)).setOnClickListener(new QrButtonClickListener(this, position, textExpired, progressQr, uiCard));
        TextView cardNumberView = (TextView) layout.findViewById(R.id.cardNumber);
        TextView cardLicenseView = (TextView) layout.findViewById(R.id.licensePlateCard);
        TextView cardDetailButton = (TextView) layout.findViewById(R.id.seeCardDetail);
        ImageView infoButton = (ImageView) layout.findViewById(R.id.infoButton);
        // Type 1 cards show their masked number and a detail button. Any other type shows a
        // licence plate, a holder name and the masked id instead, and hides the detail button.
        if (uiCard.type == 1) {
            if (uiCard.cardNumber != null) {
                Object[] formatArgs = new Object[1];
                String number = uiCard.cardNumber;
                // Mask all but the last four digits
                formatArgs[0] = number == null ? null : "**********" + number.substring(number.length() - 4);
                cardNumberView.setText(this.context.getString(R.string.formatted_card_number, formatArgs));
            }
            cardDetailButton.setOnClickListener(new CardDetailClickListener(this, uiCard));
            // Only an explicit TRUE counts here, so a null flag is treated like false.
            if (Boolean.TRUE.equals(uiCard.isCarrefourCard)) {
                cardDetailButton.setText(this.context.getString(R.string.see_crf_card_detail));
                infoButton.setOnClickListener(new CardInfoClickListener(this));
                Number number = uiCard.points;
                if (number != null) {
                    // The points text is replaced by the saving label and the amount formatted in
                    // euros.
                    String savingText = this.context.getString(R.string.saving_check) + ": " + Money.formatter.format(number.doubleValue(), "€", false);
                    pointsView.setText(savingText);
                }
                CampaignMediaUtilsKt.setVisible(infoButton);
            }
        } else {
            if (uiCard.cardNumber != null) {
                CampaignMediaUtilsKt.setVisible(cardLicenseView);
                cardLicenseView.setText(this.context.getString(R.string.license_plate_card, uiCard.cardNumber));
            }
            // The points view shows the card name here, or otherwise the logged user's "name
            // surname". With neither available, it keeps whatever was set above.
            if (uiCard.cardName != null) {
                pointsView.setText(uiCard.cardName);
            } else {
                UiUserLogged uiUserLogged = this.user;
                if (uiUserLogged != null) {
                    String fullName = uiUserLogged.name + " " + uiUserLogged.surname;
                    pointsView.setText(fullName);
                }
            }
            if (uiCard.id != null) {
                Object[] formatArgs = new Object[1];
                String cardId = uiCard.id;
                // Mask all but the last four digits
                formatArgs[0] = cardId == null ? null : "**********" + cardId.substring(cardId.length() - 4);
                cardNumberView.setText(this.context.getString(R.string.formatted_card_number, formatArgs));
            }
            CampaignMediaUtilsKt.setGone(cardDetailButton);
        }
        collection.addView(layout);
        // The page is cached only after it has been added to the collection. Later calls return it
        // from the cache instead of adding it again.
        this.views.put(position, layout);
        if (this.firstBind) {
            this.firstBind = false;
            refreshCard(position);
        }
        return layout;
    }

    /**
     * Does nothing, so pages stay in the container and in the cache for the adapter's lifetime.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**
     * Chooses what to do from the card's QR state. A QR card with no bitmap that was never shown
     * asks the listener to generate one. A card already shown that still has its bitmap re-runs
     * showQr, which restarts its countdown from qrExpiredTime. A card marked shown whose bitmap
     * markExpired cleared falls through both branches and keeps its expired view. A no-QR card
     * redraws its placeholder only if its page is cached.
     */
    public final void refreshCard(int position) {
        UiCard uiCard = this.cards.get(position);
        if (uiCard.showQr) {
            if (uiCard.qrBitmap == null && !uiCard.isQrShowed) {
                CardActionListener cardActionListener = this.listener;
                if (cardActionListener != null) {
                    cardActionListener.onCardItemClicked(uiCard, position);
                }
            } else if (uiCard.isQrShowed) {
                Bitmap bitmap = uiCard.qrBitmap;
                if (bitmap != null) {
                    showQr(position, bitmap);
                }
            }
        } else {
            View view = this.views.get(position);
            if (view != null) {
                TextView textExpired = (TextView) view.findViewById(R.id.expiredTextTv);
                ProgressBar progressQr = (ProgressBar) view.findViewById(R.id.progressQr);
                ImageView qrImage = (ImageView) view.findViewById(R.id.cardQr);
                qrImage.setImageResource(R.drawable.no_qr);
                CampaignMediaUtilsKt.setGone(progressQr);
                CampaignMediaUtilsKt.setVisible(textExpired);
                textExpired.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this.context, R.drawable.ic_success), null, null);
                textExpired.setText(this.context.getString(R.string.this_card_has_no_qr));
            }
        }
    }

    /**
     * Clears the stored bitmap but leaves isQrShowed set. It then swaps in the veiled QR image,
     * shows the expired message and the create button, and hides the countdown. Each view can be
     * null when the page isn't cached, so each one is checked.
     */
    public final void markExpired(int position, ImageView qrImage, TextView expiredText, TextView countdownText, TextView countdownTitle, TextView createQrButton) {
        this.cards.get(position).qrBitmap = null;
        if (qrImage != null) {
            qrImage.setImageDrawable(this.context.getDrawable(R.drawable.ic_qr_velado));
        }
        if (expiredText != null) {
            expiredText.setText(this.context.getString(R.string.code_is_expired));
        }
        if (expiredText != null) {
            CampaignMediaUtilsKt.setVisible(expiredText);
        }
        if (countdownText != null) {
            CampaignMediaUtilsKt.setGone(countdownText);
        }
        if (countdownTitle != null) {
            CampaignMediaUtilsKt.setGone(countdownTitle);
        }
        if (createQrButton != null) {
            CampaignMediaUtilsKt.setVisible(createQrButton);
        }
    }

    /**
     * Looks up the page's views, all of which are null when the page isn't cached. A null bitmap
     * changes nothing. Otherwise it stores the bitmap on the card, marks it shown, displays it,
     * and then compares qrExpiredTime with the current time.
     */
    public final void showQr(int position, Bitmap bitmap) {
        TextView createQrButton;
        ImageView qrImage;
        TextView countdownTitle;
        TextView expiredText;
        TextView countdownText;
        Long qrTime = this.cards.get(position).qrExpiredTime;
        View view = this.views.get(position);
        if (view != null) {
            createQrButton = (TextView) view.findViewById(R.id.create_qr);
        } else {
            createQrButton = null;
        }
        ProgressBar progressQr = null;
        if (view != null) {
            countdownText = (TextView) view.findViewById(R.id.countdown);
        } else {
            countdownText = null;
        }
        if (view != null) {
            countdownTitle = (TextView) view.findViewById(R.id.countdownTitle);
        } else {
            countdownTitle = null;
        }
        if (view != null) {
            qrImage = (ImageView) view.findViewById(R.id.cardQr);
        } else {
            qrImage = null;
        }
        if (view != null) {
            expiredText = (TextView) view.findViewById(R.id.expiredTextTv);
        } else {
            expiredText = null;
        }
        if (view != null) {
            progressQr = (ProgressBar) view.findViewById(R.id.progressQr);
        }
        if (bitmap != null) {
            if (createQrButton != null) {
                CampaignMediaUtilsKt.setGone(createQrButton);
            }
            this.cards.get(position).qrBitmap = bitmap;
            this.cards.get(position).isQrShowed = true;
            if (progressQr != null) {
                CampaignMediaUtilsKt.setGone(progressQr);
            }
            if (qrImage != null) {
                qrImage.setImageBitmap(bitmap);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Without a timestamp, the QR stays visible with no countdown and no expiry.
            if (qrTime != null) {
                long elapsed = currentTimeMillis - qrTime;
                long expiry = (long) this.expiryMillis;
                // Example: a code stamped 240000 ms ago leaves 600000 − 240000 = 360000 ms, so the
                // timer runs for six minutes. A code stamped 700000 ms ago is marked expired at
                // once.
                if (elapsed <= expiry) {
                    // Count down whatever is left of the QR code's validity
                    long remaining = expiry - elapsed;
                    if (countdownTitle != null) {
                        CampaignMediaUtilsKt.setVisible(countdownTitle);
                    }
                    if (countdownText != null) {
                        CampaignMediaUtilsKt.setVisible(countdownText);
                    }
                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    CountDownTimer countDownTimer = this.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The 1000 ms interval gives one onTick per second. The remaining time sets
                    // the timer's length.
                    this.countdownTimer = new QrCountdownTimer(this, countdownText, language, position, qrImage, expiredText, countdownTitle, createQrButton, remaining, remaining, 1000).start();
                } else {
                    markExpired(position, qrImage, expiredText, countdownText, countdownTitle, createQrButton);
                }
            }
        }
    }
}
