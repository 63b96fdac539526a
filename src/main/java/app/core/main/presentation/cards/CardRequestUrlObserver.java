package app.core.main.presentation.cards;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.CardsFragment;

/**
 * Opens the URL loaded for the cards screen (the product catalog) with ACTION_VIEW. Null or empty
 * values are ignored.
 */
public final class CardRequestUrlObserver<T> implements Observer<String> {
    public final CardsFragment fragment;

    public CardRequestUrlObserver(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        this.fragment.startActivity(intent);
    }
}
