/*
 * Fills the card request form from observed user data. It writes the email, address and postal
 * fields straight into the bound edit texts. It then selects the province and road type spinners
 * by turning stored ids into adapter positions, with a null id treated as 0 before the lookup.
 */
package app.cards.flow;

import androidx.lifecycle.Observer;

import com.welnevo.app.presentation.cards.RequestPTVCardFormFragment;

import app.bratelio.spinner.ProvinceAdapter;
import app.bratelio.spinner.RoadTypeAdapter;

public final class RequestPtvCardFormObserver<T> implements Observer {

  public final RequestPTVCardFormFragment fragment;

  public RequestPtvCardFormObserver(RequestPTVCardFormFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object t) {
    // Holds the road type position; it stays null when there is no adapter or the lookup finds
    // nothing.
    Number number2;
    RequestPtvCardFormPresenter.UiUserData it = (RequestPtvCardFormPresenter.UiUserData) t;

    // The binding is fetched again for each field, and each value is written exactly as it appears
    // in the user data.
    RequestPTVCardFormFragment.getBinding(fragment).emailEditText.setText(it.mail);
    RequestPTVCardFormFragment.getBinding(fragment).addressNameEditText.setText(it.roadName);
    RequestPTVCardFormFragment.getBinding(fragment).numberEditText.setText(it.number);

    RequestPTVCardFormFragment.getBinding(fragment).blockEditText.setText(it.block);
    RequestPTVCardFormFragment.getBinding(fragment).portalEditText.setText(it.portal);
    RequestPTVCardFormFragment.getBinding(fragment).staircaseEditText.setText(it.stairway);
    RequestPTVCardFormFragment.getBinding(fragment).floorEditText.setText(it.floor);
    RequestPTVCardFormFragment.getBinding(fragment).letterEditText.setText(it.letter);

    RequestPTVCardFormFragment.getBinding(fragment).postalCodeEditText.setText(it.postalCode);
    RequestPTVCardFormFragment.getBinding(fragment).townEditText.setText(it.town);

    Integer num = it.selectedProvinceIndex;
    // A missing province id is looked up as 0. For example, null becomes findPositionById(0), so
    // the spinner moves only if the adapter maps id 0 to a position.
    int aux = num != null ? num : 0;

    // If the province adapter is absent or finds no position, the spinner keeps its current
    // selection.
    ProvinceAdapter provinceAdapter = fragment.provinceAdapter;
    Number findPositionById = provinceAdapter != null ? provinceAdapter.findPositionById(aux) : null;
    if (findPositionById != null) {
      RequestPTVCardFormFragment.getBinding(fragment).provincesSpinner.setSelection(findPositionById.intValue());
    }

    Integer num2 = it.selectedRoadTypeIndex;
    // A null road type id is also looked up as 0 before the position search.
    int aux2 = num2 != null ? num2 : 0;

    // The same fallback applies to the road type adapter: no adapter or no position leaves the
    // spinner untouched.
    RoadTypeAdapter roadTypeAdapter = fragment.roadTypeAdapter;
    if (roadTypeAdapter != null) {
      number2 = roadTypeAdapter.findPositionById(aux2);
    } else {
      number2 = null;
    }
    if (number2 != null) {
      RequestPTVCardFormFragment.getBinding(fragment).roadTypeSpinner.setSelection(number2.intValue());
    }
  }
}
