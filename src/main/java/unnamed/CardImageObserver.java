/*
 * Observes a Boolean LiveData for a ChangeMineTroConfirmFragment, which owner must be, with kind
 * choosing the branch. Kind 0 swaps the card image between two drawables. Kind 1 calls handleState
 * on true and retryLoad on false. Any other kind throws NullPointerException when a value arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.ChangeMineTroConfirmFragment;
import com.welnevo.welnevo.R;

public final class CardImageObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    public CardImageObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onChanged(T t) {
        // The value is unboxed with booleanValue, so a null emission throws NullPointerException
        // whatever the kind.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                ChangeMineTroConfirmFragment.handleState((ChangeMineTroConfirmFragment)this.owner);
            } else {
                ChangeMineTroConfirmFragment.retryLoad((ChangeMineTroConfirmFragment)this.owner);
            }
        } else {
            Boolean bl = (Boolean)t;
            if (bl.booleanValue()) {
                // True selects the first drawable and false the second, and the image is set again
                // on every emission, even when the value repeats.
                ChangeMineTroConfirmFragment.getBinding((ChangeMineTroConfirmFragment)this.owner).cardImage.setImageResource(R.drawable.tarjeta_porque_eu_volto_m_06);
            } else {
                ChangeMineTroConfirmFragment.getBinding((ChangeMineTroConfirmFragment)this.owner).cardImage.setImageResource(R.drawable.tarjeta_porque_tu_vuelves_m_06);
            }
        }
    }
}
