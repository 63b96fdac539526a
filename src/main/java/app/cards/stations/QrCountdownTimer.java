/*
 * Counts down a card's QR validity on one page. Each tick writes the remaining time into the
 * countdown text, and at the end it hands the page's views to CardPagerAdapter.markExpired. Views
 * can be null when the page wasn't cached; ticks then skip the text, and markExpired checks each
 * view.
 */
package app.cards.stations;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class QrCountdownTimer extends CountDownTimer {
    public final TextView countdownText;
    public final TextView countdownTitle;
    public final TextView createQrButton;
    public final TextView expiredText;
    public final String language;
    public final CardPagerAdapter owner;
    public final int position;
    public final ImageView qrImage;

    @Override
    public void onFinish() {
        this.owner.markExpired(this.position, this.qrImage, this.expiredText, this.countdownText, this.countdownTitle, this.createQrButton);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SimpleDateFormat simpleDateFormat;
        TextView textView = this.countdownText;
        if (textView != null) {
            String currentLanguage = this.language;
            // The remaining milliseconds are read as a UTC date, so the ss field gives the seconds
            // within the current minute.
            Date date = new Date(millisUntilFinished);
            // Minutes are only shown while more than a minute remains
            if (millisUntilFinished > 60000) {
                if ("en".equals(currentLanguage)) {
                    simpleDateFormat = new SimpleDateFormat(" " + (millisUntilFinished / 60000) + " 'min' ss 'sec'");
                } else {
                    simpleDateFormat = new SimpleDateFormat(" " + (millisUntilFinished / 60000) + " 'min' ss 'seg'");
                }
            } else if ("en".equals(currentLanguage)) {
                simpleDateFormat = new SimpleDateFormat(" ss 'sec'");
            } else {
                simpleDateFormat = new SimpleDateFormat(" ss 'seg'");
            }
            // UTC keeps the device's time zone from shifting the formatted value.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            textView.setText(simpleDateFormat.format(date));
        }
    }

    /**
     * The timer length and tick interval go to CountDownTimer. The views and position are kept for
     * onTick and onFinish.
     */
    public QrCountdownTimer(CardPagerAdapter owner, TextView countdownText, String language, int position, ImageView qrImage, TextView expiredText, TextView countdownTitle, TextView createQrButton, long remainingMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.countdownText = countdownText;
        this.language = language;
        this.position = position;
        this.qrImage = qrImage;
        this.expiredText = expiredText;
        this.countdownTitle = countdownTitle;
        this.createQrButton = createQrButton;
    }
}
