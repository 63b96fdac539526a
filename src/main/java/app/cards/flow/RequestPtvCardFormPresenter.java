/*
 * Holds the state and actions of the PTV card request form. User data, provinces, road types and
 * province names sit in LiveData fields. requestConsent fetches a consent text in the device
 * language, hides progress when the answer arrives and, on success, stores the text and title in
 * the webview use case. It then navigates to the logged or plain webview depending on whether a
 * session exists. UiUserData is an immutable value type for the form contents, and ValidationField
 * gives numeric codes to the validated fields.
 */
package app.cards.flow;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.cards.ConsentData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.app.domain.entities.cards.ConsentResponse;
import com.welnevo.welnevo.R;

import app.databinding.NavigationDirections;
import app.masterdata.cache.BusinessMasterDataCache;
import app.domain.usecases.authentication.SessionHelper;
import com.welnevo.app.domain.usecases.cards.RequestPTVCardUseCase;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.legal.collectives.GetConsentInfoUseCase;
import app.nav.NavigationViewModel;
import app.poi.usecases.WebviewUseCase;
import app.presentation.base.BaseViewModelFragment;
import app.livedata.event.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the PTV card request form. Back and close both leave the whole request flow
 * instead of returning one screen.
 */
public final class RequestPtvCardFormPresenter extends BaseViewModelFragment {
    /**
     * Field names differ from their types. For example, getBusinessMasterDataUseCase holds a
     * BusinessMasterDataCache and requestPtvCardUseCase a RequestPTVCardUseCase.
     */
    public final BusinessMasterDataCache getBusinessMasterDataUseCase;
    public final GetConsentInfoUseCase getConsentInfoUseCase;
    /**
     * The same routing object is also passed to the superclass constructor, so this presenter and
     * its base navigate through one CardsRouting instance.
     */
    public final CardsRouting routing;
    public final RequestPTVCardUseCase requestPtvCardUseCase;
    public final SessionHelper sessionUseCase;
    public final WebviewUseCase webviewUseCase;

    /**
     * Each LiveData starts empty, with no value until one is set.
     */
    public final MutableLiveData<UiUserData> userData = new MutableLiveData<>();
    public final MutableLiveData<List<Province>> provinces = new MutableLiveData<>();
    public final MutableLiveData<List<RoadType>> roadTypes = new MutableLiveData<>();
    public final MutableLiveData<Map<Integer, String>> provinceNames = new MutableLiveData<>();
    /**
     * A plain mutable map rather than LiveData, so changes to it notify no observer. It is
     * non-final, so it can be replaced, and LinkedHashMap keeps keys in insertion order.
     */
    public Map<Integer, String> selectedProvinceNames = new LinkedHashMap<>();

    public RequestPtvCardFormPresenter(Context context, SessionHelper sessionUseCase, GetConsentInfoUseCase getConsentInfoUseCase,
            WebviewUseCase webviewUseCase, RequestPTVCardUseCase requestPTVCardUseCase,
            BusinessMasterDataCache getBusinessMasterDataUseCase, CardsRouting routing) {
        super(context, routing, null, null, 12);
        this.sessionUseCase = sessionUseCase;
        this.getConsentInfoUseCase = getConsentInfoUseCase;
        this.webviewUseCase = webviewUseCase;
        this.requestPtvCardUseCase = requestPTVCardUseCase;
        this.getBusinessMasterDataUseCase = getBusinessMasterDataUseCase;
        this.routing = routing;
    }

    /**
     * Returns true on every call, after requesting the navigation.
     */
    @Override
    public boolean canGoBack() {
        this.routing.navigateToDestination(R.id.action_finishRequestPTVCardFlow);
        return true;
    }

    @Override
    public void close() {
        // close does not retry. It leaves the request flow just as a back press does.
        this.routing.navigateToDestination(R.id.action_finishRequestPTVCardFlow);
    }

    /**
     * showProgress runs before the request is made, and the callback calls hideProgress for every
     * result, success or not, so each request pairs one show with one hide.
     */
    public final void requestConsent(ConsentType consentType) {
        showProgress();
        // Local class that captures the enclosing presenter. super(1) gives the Kotlin lambda an
        // arity of one, matching Function1.
        final class ConsentResultCallback extends Lambda<Unit> implements Function1<Result<? extends ConsentResponse>, Unit> {
            @Override
            public Unit invoke(Result<? extends ConsentResponse> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                RequestPtvCardFormPresenter.this.hideProgress();
                // Only Result.Success does more than hide progress. Any other result ends with no
                // navigation and no message.
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    // Text and title are each set only when data, consent and the value are all
                    // non-null. A success without consent still navigates, and the webview use
                    // case keeps whatever it held before.
                    ConsentData data = ((ConsentResponse) success.data).getData();
                    if (data != null) {
                        ConsentInfo consent = data.getConsent();
                        if (consent != null) {
                            String text = consent.getText();
                            if (text != null) {
                                RequestPtvCardFormPresenter.this.webviewUseCase.setData(text);
                            }
                        }
                    }
                    ConsentData titleData = ((ConsentResponse) success.data).getData();
                    if (titleData != null) {
                        ConsentInfo consent = titleData.getConsent();
                        if (consent != null) {
                            String title = consent.getTitle();
                            if (title != null) {
                                RequestPtvCardFormPresenter.this.webviewUseCase.setTitle(title);
                            }
                        }
                    }
                    // Users with a session open the logged webview
                    if (RequestPtvCardFormPresenter.this.sessionUseCase.getSession() != null) {
                        NavigationViewModel navigation = RequestPtvCardFormPresenter.this.routing;
                        // A null routing throws here instead of skipping the navigation.
                        if (navigation == null) {
                            throw null;
                        }
                        NavDirections directions = NavigationDirections.actionFromAnywhereToLoggedWebviewDest();
                        // The message is only diagnostic text, and the check fails only if the
                        // generated direction is null.
                        Intrinsics.checkNotNullExpressionValue(directions, "RequestPTVCardFormFragme\u2026hereToLoggedWebviewDest()");
                        navigation.navigate(directions);
                    } else {
                        NavigationViewModel navigation = RequestPtvCardFormPresenter.this.routing;
                        if (navigation == null) {
                            throw null;
                        }
                        NavDirections directions = NavigationDirections.actionFromAnywhereToWebviewDest();
                        Intrinsics.checkNotNullExpressionValue(directions, "RequestPTVCardFormFragme\u2026onAnywhereToWebviewDest()");
                        navigation.navigate(directions);
                    }
                } else {
                    boolean isError = result instanceof Result.Error;
                }
                return Unit.INSTANCE;
            }

            public ConsentResultCallback() {
                super(1);
            }
        }
        // The request carries the consent type and the default locale's language code, such as es
        // for a Spanish locale. Progress is already showing when execute is called.
        this.getConsentInfoUseCase.execute(new GetConsentInfoInputParams(consentType, java.util.Locale.getDefault().getLanguage()), new ConsentResultCallback());
    }

    /**
     * code runs from 1 to 5, one above ordinal(). Use code wherever the number is stored or compared.
     */
    public enum ValidationField {
        /**
         * Codes are given explicitly, so a new constant needs its own code. The existing five keep
         * theirs even if the declaration order changes.
         */
        EMAIL(1),
        ADDRESS(2),
        ZIP_CODE(3),
        TOWN(4),
        NUMBER(5);

        public final int code;

        ValidationField(int id) {
            this.code = id;
        }
    }

   /**
    * Immutable snapshot of the form: ten free-text fields plus the indices of the chosen province
    * and road type. The indices are boxed Integers and may be null.
    */
   public static final class UiUserData {
      public final String block;
      public final String floor;
      public final String letter;
      public final String mail;
      public final String number;
      public final String portal;
      public final String postalCode;
      public final String roadName;
      public final Integer selectedProvinceIndex;
      public final Integer selectedRoadTypeIndex;
      public final String stairway;
      public final String town;

      public UiUserData(String mail, String roadName, String number, String block, String portal, String stairway, String floor, String letter, String postalCode, String town, Integer selectedProvinceIndex, Integer selectedRoadTypeIndex) {
         this.mail = mail;
         this.roadName = roadName;
         this.number = number;
         this.block = block;
         this.portal = portal;
         this.stairway = stairway;
         this.floor = floor;
         this.letter = letter;
         this.postalCode = postalCode;
         this.town = town;
         this.selectedProvinceIndex = selectedProvinceIndex;
         this.selectedRoadTypeIndex = selectedRoadTypeIndex;
      }

      /**
       * Instances are equal when all twelve fields match. Intrinsics.areEqual treats two nulls as
       * equal and compares non-null values with equals, so two distinct Integer boxes holding the
       * same index match.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RequestPtvCardFormPresenter.UiUserData) {
               RequestPtvCardFormPresenter.UiUserData that = (RequestPtvCardFormPresenter.UiUserData)other;
               if (!Intrinsics.areEqual(this.mail, that.mail) || !Intrinsics.areEqual(this.roadName, that.roadName) || !Intrinsics.areEqual(this.number, that.number) || !Intrinsics.areEqual(this.block, that.block) || !Intrinsics.areEqual(this.portal, that.portal) || !Intrinsics.areEqual(this.stairway, that.stairway) || !Intrinsics.areEqual(this.floor, that.floor) || !Intrinsics.areEqual(this.letter, that.letter) || !Intrinsics.areEqual(this.postalCode, that.postalCode) || !Intrinsics.areEqual(this.town, that.town) || !Intrinsics.areEqual(this.selectedProvinceIndex, that.selectedProvinceIndex) || !Intrinsics.areEqual(this.selectedRoadTypeIndex, that.selectedRoadTypeIndex)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      /**
       * Combines the fields in declaration order with a multiplier of 31, counting null as 0, and
       * follows the same fields as equals so equal objects hash alike. With every field null the
       * result is 0. With only mail set to a, whose hash is 97, the result is 97 multiplied by 31
       * eleven times, wrapping on int overflow.
       */
      public int hashCode() {
         String value = this.mail;
         // roadTypeHash starts at 0 because the last null check below has no else branch to set
         // it.
         int roadTypeHash = 0;
         int mailHash;
         if (value != null) {
            mailHash = value.hashCode();
         } else {
            mailHash = 0;
         }

         value = this.roadName;
         int roadNameHash;
         if (value != null) {
            roadNameHash = value.hashCode();
         } else {
            roadNameHash = 0;
         }

         value = this.number;
         int numberHash;
         if (value != null) {
            numberHash = value.hashCode();
         } else {
            numberHash = 0;
         }

         value = this.block;
         int blockHash;
         if (value != null) {
            blockHash = value.hashCode();
         } else {
            blockHash = 0;
         }

         value = this.portal;
         int portalHash;
         if (value != null) {
            portalHash = value.hashCode();
         } else {
            portalHash = 0;
         }

         value = this.stairway;
         int stairwayHash;
         if (value != null) {
            stairwayHash = value.hashCode();
         } else {
            stairwayHash = 0;
         }

         value = this.floor;
         int floorHash;
         if (value != null) {
            floorHash = value.hashCode();
         } else {
            floorHash = 0;
         }

         value = this.letter;
         int letterHash;
         if (value != null) {
            letterHash = value.hashCode();
         } else {
            letterHash = 0;
         }

         value = this.postalCode;
         int postalCodeHash;
         if (value != null) {
            postalCodeHash = value.hashCode();
         } else {
            postalCodeHash = 0;
         }

         value = this.town;
         int townHash;
         if (value != null) {
            townHash = value.hashCode();
         } else {
            townHash = 0;
         }

         Integer index = this.selectedProvinceIndex;
         int provinceHash;
         if (index != null) {
            provinceHash = index.hashCode();
         } else {
            provinceHash = 0;
         }

         index = this.selectedRoadTypeIndex;
         if (index != null) {
            roadTypeHash = index.hashCode();
         }

         return ((((((((((mailHash * 31 + roadNameHash) * 31 + numberHash) * 31 + blockHash) * 31 + portalHash) * 31 + stairwayHash) * 31 + floorHash) * 31 + letterHash) * 31 + postalCodeHash) * 31 + townHash) * 31 + provinceHash) * 31 + roadTypeHash;
      }

      /**
       * Prints every field by name, mail and the address parts included, in constructor order.
       */
      public String toString() {
         StringBuilder builder = new StringBuilder("UiUserData(mail=");
         builder.append(this.mail);
         builder.append(", roadName=");
         builder.append(this.roadName);
         builder.append(", number=");
         builder.append(this.number);
         builder.append(", block=");
         builder.append(this.block);
         builder.append(", portal=");
         builder.append(this.portal);
         builder.append(", stairway=");
         builder.append(this.stairway);
         builder.append(", floor=");
         builder.append(this.floor);
         builder.append(", letter=");
         builder.append(this.letter);
         builder.append(", postalCode=");
         builder.append(this.postalCode);
         builder.append(", town=");
         builder.append(this.town);
         builder.append(", selectedProvinceIndex=");
         builder.append(this.selectedProvinceIndex);
         builder.append(", selectedRoadTypeIndex=");
         builder.append(this.selectedRoadTypeIndex);
         builder.append(")");
         return builder.toString();
      }
   }
}
