package com.welnevo.app.presentation.cards;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.alert.content.AlertContent;
import app.analytics.ScreenName;
import app.cards.flow.CardDetailChangeObserver;
import app.cards.flow.CardDetailObserver;
import app.cards.flow.CardDetailViewModel;
import app.cards.flow.CardsNavigator;
import app.cards.flow.CardDetailStateObserver;
import app.cards.flow.CardDetailListObserver2;
import app.cards.flow.CardDetailNotEmptyObserver;
import app.cards.flow.CardDetailListObserver;
import app.cards.model.UiCardDetail;
import app.cards.stations.CardMovementAdapter;
import app.cards.stations.CardMovementAdapter2;
import app.crypto.Money;
import app.databinding.NavigationDirections;
import app.databinding2.CardDetailBinding;
import com.welnevo.app.domain.entities.cards.AssociatedStation;
import app.domain.usecases.authentication.SessionHelper;
import app.nav.NavigationViewModel;
import app.presentation.base.BaseTransitionFragment;
import app.presentation.base.BaseViewModel;
import app.util.CampaignMediaUtilsKt;
import com.welnevo.welnevo.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.CardDetailClickListener;

/**
 * Shows one card's details and its movement list, and sends the user to login first when there is
 * no session. Two adapters share one RecyclerView and are swapped depending on which movement list
 * arrives last.
 */
public final class CardDetailFragment extends BaseTransitionFragment<CardDetailViewModel, CardDetailBinding> {
    public ViewModelProvider.Factory viewModelFactory;
    public CardsNavigator carDetailRouting;
    public CardDetailViewModel viewModel;
    public RecyclerView transactionsRecycler;
    public TextView summaryText;
    public Group summaryGroup;
    public TextView pointsText;
    public CardMovementAdapter2 cardAdapter;
    public CardMovementAdapter transactionAdapter;

    public CardDetailFragment() {
    }

    public static final CardDetailViewModel getViewModel(CardDetailFragment fragment) {
        return fragment.viewModel;
    }

    public static final void reload(CardDetailFragment fragment) {
        fragment.showProgressIndicator();
    }

    /**
     * Shows the points movements. The concept column is hidden and the title is set to the total
     * label. If the adapters were never built because there was no context in onViewCreated, the
     * list update is skipped but the recycler is still given the null adapter.
     */
    public static final void updatePointsTransactions(CardDetailFragment fragment, List list) {
        TextView textView = fragment.getBinding().concept;
        CampaignMediaUtilsKt.setGone(textView);
        TextView textView2 = fragment.getBinding().pointTitle;
        textView2.setText(fragment.getString(R.string.total));
        // The list is cleared and refilled in place, so the adapter keeps its own item list and an
        // empty input leaves an empty list.
        CardMovementAdapter cardMovementAdapter = fragment.transactionAdapter;
        if (cardMovementAdapter != null) {
            cardMovementAdapter.movements.clear();
            cardMovementAdapter.movements.addAll(list);
            cardMovementAdapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = fragment.transactionsRecycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(fragment.transactionAdapter);
        }
    }

    /**
     * Shows the card movements with the concept column visible. It leaves the title text as it is,
     * so after a points update it keeps showing the total label.
     */
    public static final void updateCardTransactions(CardDetailFragment fragment, List list) {
        TextView textView = fragment.getBinding().concept;
        CampaignMediaUtilsKt.setVisible(textView);
        CardMovementAdapter2 cardMovementAdapter = fragment.cardAdapter;
        if (cardMovementAdapter != null) {
            cardMovementAdapter.items.clear();
            cardMovementAdapter.items.addAll(list);
            cardMovementAdapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = fragment.transactionsRecycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(fragment.cardAdapter);
        }
    }

    public static final void handleAlert(CardDetailFragment fragment, AlertContent alertContent) {
        fragment.showAlert(alertContent);
    }

    /**
     * A null cardDetail changes nothing, so the views keep whatever was bound before. Each
     * optional field either fills its view or hides it.
     */
    public static final void renderCard(CardDetailFragment fragment, UiCardDetail cardDetail) {
        // This string is shared by the three address branches below. Each branch either assigns it
        // from a non-empty value or uses it as null.
        String str2 = null;
        if (cardDetail != null) {
            TextView textView = fragment.getBinding().cardDescription;
            textView.setText(cardDetail.description);
            if (cardDetail.imgUrl != null) {
                Glide.with(fragment).load(cardDetail.imgUrl).into(fragment.getBinding().cardImage);
            }
            if (cardDetail.cardNumber != null) {
                TextView textView2 = fragment.getBinding().cardNumber;
                Object[] objArr = new Object[1];
                // The masking needs at least four characters. A shorter number makes substring
                // throw. For example "12345678" becomes "**********5678".
                String cardNumber = cardDetail.cardNumber;
                // Only the last four digits are shown
                objArr[0] = cardNumber == null ? null : "**********" + cardNumber.substring(cardNumber.length() - 4);
                textView2.setText(fragment.getString(R.string.formatted_card_number, objArr));
            } else {
                TextView textView3 = fragment.getBinding().cardNumber;
                CampaignMediaUtilsKt.setGone(textView3);
            }
            // For isCarrefour cards neither branch touches the points view here. That view is
            // filled later with the saving-check amount.
            if (cardDetail.points != null && !cardDetail.isCarrefour) {
                TextView textView4 = fragment.getBinding().points;
                Object[] objArr2 = new Object[1];
                Double points = cardDetail.points;
                double doubleValue = points;
                // The number is formatted in the device locale. For example 1234.5 shows as
                // "1,234.5" in US English and "1.234,5" in Spanish.
                String format = NumberFormat.getInstance(Locale.getDefault()).format(doubleValue);
                objArr2[0] = format;
                textView4.setText(fragment.getString(R.string.formatted_card_points, objArr2));
            } else if (!cardDetail.isCarrefour) {
                TextView textView5 = fragment.getBinding().points;
                CampaignMediaUtilsKt.setGone(textView5);
            }
            if (cardDetail.status != null) {
                TextView textView6 = fragment.getBinding().cardStatus;
                textView6.setText(fragment.getString(R.string.formatted_card_status, cardDetail.status));
            } else {
                TextView textView7 = fragment.getBinding().cardStatus;
                CampaignMediaUtilsKt.setGone(textView7);
            }
            String expired = cardDetail.expired;
            // An empty string is treated like null and hides the view.
            if (expired != null && (expired.length() > 0)) {
                TextView textView8 = fragment.getBinding().expired;
                textView8.setText(fragment.getString(R.string.formatted_card_expiration, cardDetail.expired));
            } else {
                TextView textView9 = fragment.getBinding().expired;
                CampaignMediaUtilsKt.setGone(textView9);
            }
            if (cardDetail.name != null) {
                TextView textView10 = fragment.getBinding().cardName;
                textView10.setText(fragment.getString(R.string.formatted_card_name, cardDetail.name));
            } else {
                TextView textView11 = fragment.getBinding().cardName;
                CampaignMediaUtilsKt.setGone(textView11);
            }
            // The container is made visible before the station checks. With status "ALTA" it then
            // stays visible even without a real station, so the change button can be reached.
            if (cardDetail.showStation) {
                ConstraintLayout constraintLayout = fragment.getBinding().associateStationContainer;
                CampaignMediaUtilsKt.setVisible(constraintLayout);
                AssociatedStation associatedStation = cardDetail.station;
                // "99999" stands for no associated station
                if (associatedStation != null && !Objects.equals(associatedStation.getId(), "99999")) {
                    if (!TextUtils.isEmpty(associatedStation.getName())) {
                        TextView textView14 = fragment.getBinding().eessName;
                        CampaignMediaUtilsKt.setVisible(textView14);
                        TextView textView15 = fragment.getBinding().eessName;
                        textView15.setText(associatedStation.getName());
                    } else {
                        TextView textView16 = fragment.getBinding().eessName;
                        CampaignMediaUtilsKt.setGone(textView16);
                    }
                    // Both parts are joined with the town/province format only when neither is
                    // empty. Otherwise the non-empty one is shown alone, or the address is hidden.
                    if (!TextUtils.isEmpty(associatedStation.getTown()) && !TextUtils.isEmpty(associatedStation.getProvince())) {
                        Object[] objArr3 = new Object[2];
                        String town = associatedStation.getTown();
                        String str;
                        if (town != null) {
                            // toLowerCase uses the default locale, and capitalize only raises the
                            // first character. For example "SAN SEBASTIAN" becomes "San
                            // sebastian".
                            String lowerCase = town.toLowerCase();
                            str = StringsKt.capitalize(lowerCase);
                        } else {
                            str = null;
                        }
                        objArr3[0] = str;
                        String province = associatedStation.getProvince();
                        if (province != null) {
                            String lowerCase2 = province.toLowerCase();
                            str2 = StringsKt.capitalize(lowerCase2);
                        }
                        objArr3[1] = str2;
                        String string = fragment.getString(R.string.address_station_town_province, objArr3);
                        TextView textView17 = fragment.getBinding().eessAddress;
                        textView17.setText(string);
                    } else if (!TextUtils.isEmpty(associatedStation.getTown())) {
                        TextView textView18 = fragment.getBinding().eessAddress;
                        String town2 = associatedStation.getTown();
                        if (town2 != null) {
                            String lowerCase3 = town2.toLowerCase();
                            str2 = StringsKt.capitalize(lowerCase3);
                        }
                        textView18.setText(str2);
                    } else if (!TextUtils.isEmpty(associatedStation.getProvince())) {
                        TextView textView19 = fragment.getBinding().eessAddress;
                        String province2 = associatedStation.getProvince();
                        if (province2 != null) {
                            String lowerCase4 = province2.toLowerCase();
                            str2 = StringsKt.capitalize(lowerCase4);
                        }
                        textView19.setText(str2);
                    } else {
                        TextView textView20 = fragment.getBinding().eessAddress;
                        CampaignMediaUtilsKt.setGone(textView20);
                    }
                } else {
                    TextView textView12 = fragment.getBinding().eessName;
                    CampaignMediaUtilsKt.setGone(textView12);
                    TextView textView13 = fragment.getBinding().eessAddress;
                    CampaignMediaUtilsKt.setGone(textView13);
                }
                // The change-station button and its listener are set only when the status is
                // exactly "ALTA". A null status never matches.
                if (Objects.equals(cardDetail.status, "ALTA")) {
                    TextView textView21 = fragment.getBinding().changeEessBt;
                    CampaignMediaUtilsKt.setVisible(textView21);
                    fragment.getBinding().changeEessBt.setOnClickListener(new CardDetailClickListener(0, fragment));
                } else {
                    if (associatedStation == null || Objects.equals(associatedStation.getId(), "99999")) {
                        ConstraintLayout constraintLayout2 = fragment.getBinding().associateStationContainer;
                        CampaignMediaUtilsKt.setGone(constraintLayout2);
                    }
                    TextView textView22 = fragment.getBinding().changeEessBt;
                    CampaignMediaUtilsKt.setGone(textView22);
                }
            } else {
                ConstraintLayout constraintLayout3 = fragment.getBinding().associateStationContainer;
                CampaignMediaUtilsKt.setGone(constraintLayout3);
            }
            if (cardDetail.canBlock) {
                Button button = fragment.getBinding().blockBt;
                CampaignMediaUtilsKt.setVisible(button);
                fragment.getBinding().blockBt.setOnClickListener(new CardDetailClickListener(1, fragment));
            } else {
                Button button2 = fragment.getBinding().blockBt;
                CampaignMediaUtilsKt.setGone(button2);
            }
            if (cardDetail.canAssociateCollective) {
                Button button3 = fragment.getBinding().associateBt;
                CampaignMediaUtilsKt.setVisible(button3);
                fragment.getBinding().associateBt.setOnClickListener(new CardDetailClickListener(2, fragment));
            } else {
                Button button4 = fragment.getBinding().associateBt;
                CampaignMediaUtilsKt.setGone(button4);
            }
            if (cardDetail.canTransferPoints) {
                Button button5 = fragment.getBinding().passPointsBt;
                CampaignMediaUtilsKt.setVisible(button5);
                fragment.getBinding().passPointsBt.setOnClickListener(new CardDetailClickListener(3, fragment));
            } else {
                Button button6 = fragment.getBinding().passPointsBt;
                CampaignMediaUtilsKt.setGone(button6);
            }
            // This block runs after the generic fields, so it overrides them. The status line is
            // hidden even if it was filled above.
            if (cardDetail.isCarrefour) {
                fragment.getBinding().changeCarrefourCardBt.setOnClickListener(new CardDetailClickListener(4, fragment));
                fragment.getBinding().savingCheckIcon.setOnClickListener(new CardDetailClickListener(5, fragment));
                TextView textView23 = fragment.getBinding().cardStatus;
                CampaignMediaUtilsKt.setGone(textView23);
                // A missing amount is stored back on cardDetail as 0.0. The caller's object is
                // changed, and a later render sees 0.0 instead of null.
                if (cardDetail.points == null) {
                    cardDetail.points = 0.0d;
                }
                String savingCheck = fragment.getString(R.string.saving_check);
                Money.Formatter formatter = Money.formatter;
                Double points3 = cardDetail.points;
                // The amount is formatted with the euro sign, for example "<saving_check label>: "
                // followed by the formatted value.
                String str3 = savingCheck + ": " + formatter.format(points3, "\u20ac", false);
                TextView textView24 = fragment.getBinding().points;
                textView24.setText(str3);
                TextView textView25 = fragment.getBinding().points;
                CampaignMediaUtilsKt.setVisible(textView25);
                ImageView imageView = fragment.getBinding().savingCheckIcon;
                CampaignMediaUtilsKt.setVisible(imageView);
                ConstraintLayout constraintLayout4 = fragment.getBinding().infoCarrefourContainer;
                CampaignMediaUtilsKt.setVisible(constraintLayout4);
                Button button7 = fragment.getBinding().changeCarrefourCardBt;
                CampaignMediaUtilsKt.setVisible(button7);
                // The early return skips the hiding below, so the info container and change-card
                // button stay visible for this card type.
                return;
            }
            ConstraintLayout constraintLayout5 = fragment.getBinding().infoCarrefourContainer;
            CampaignMediaUtilsKt.setGone(constraintLayout5);
            Button button8 = fragment.getBinding().changeCarrefourCardBt;
            CampaignMediaUtilsKt.setGone(button8);
        }
    }

    public static final void retry(CardDetailFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    /**
     * The selected card is cleared before leaving, so the list screen does not still hold it.
     * postValue applies the value asynchronously, and it may land after navigateUp. Returning true
     * consumes the back event.
     */
    @Override
    public boolean handleBack() {
        CardDetailViewModel viewModel = this.viewModel;
        viewModel.getCardsUseCase.localDataSource.clearSelection();
        viewModel.routing.navigateUp();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        CardsNavigator cardsNavigator = this.carDetailRouting;
        return cardsNavigator;
    }

    @Override
    public View getTriggerView() {
        return getBinding().titleBar.backButton;
    }

    /**
     * initViewModel must run first, because every observer below reads this.viewModel. Observers
     * are tied to the fragment's lifecycle, not the view's, so they are registered once per
     * fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        viewModel.loading.observe(this, new unnamed.CardDetailObserver<>(0, this));
        viewModel.cardDetailState.observe(this, new CardDetailChangeObserver<>(this));
        viewModel.transactions.observe(this, new CardDetailListObserver<>(this));
        viewModel.collectiveTransactions.observe(this, new CardDetailNotEmptyObserver<>(this));
        viewModel.carrefourTransactions.observe(this, new CardDetailStateObserver<>(this));
        viewModel.collectiveCarrefourTransactions.observe(this, new CardDetailListObserver2<>(this));
        BaseViewModel viewModel7 = this.viewModel;
        viewModel7.alertEvents.observe(this, new CardDetailObserver<>(this));
        BaseViewModel viewModel8 = this.viewModel;
        viewModel8.progressEvents.observe(this, new unnamed.CardDetailObserver<>(1, this));
    }

    /**
     * The view references are cached in fields so that onViewCreated and the static update methods
     * can reach them. They stay null until this runs.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.CARD_DETAIL_SCREEN);
        // The binding's lifecycle owner is the fragment itself, not the view lifecycle.
        getBinding().setLifecycleOwner(this);
        TextView textView = getBinding().titleBar.screenTitle;
        textView.setText(getString(R.string.card_detail));
        getBinding().titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (CardDetailFragment.getViewModel(CardDetailFragment.this) == null) {
                    throw new NullPointerException();
                }
            }
        });
        this.transactionsRecycler = getBinding().transactionsList;
        this.summaryText = getBinding().summaryText;
        this.summaryGroup = getBinding().summaryGroup;
        this.pointsText = getBinding().pointsText;
        View view2 = getBinding().getRoot();
        return view2;
    }

    /**
     * The adapters and layout manager are built only when a context exists. Without one, the
     * adapter fields stay null and later list updates are skipped.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context it = getContext();
        if (it != null) {
            this.cardAdapter = new CardMovementAdapter2(it);
            this.transactionAdapter = new CardMovementAdapter(it);
            RecyclerView recyclerView = this.transactionsRecycler;
            if (recyclerView != null) {
                // The list is a vertical, non-reversed linear list.
                recyclerView.setLayoutManager(new LinearLayoutManager(it, 1, false));
            }
        }
        CardDetailViewModel viewModel = this.viewModel;
        // Any non-null saved state means the fragment was recreated rather than opened fresh.
        boolean restored = savedInstanceState != null;
        // 110 is the request code stored while the login screen is open for this screen
        if (viewModel.sessionUseCase.getSession() == null) {
            // When the fragment is recreated without a session, it leaves instead of opening login
            // again, and any pending request is cleared.
            if (restored) {
                viewModel.sessionUseCase.pendingRequest.setValue(null);
                viewModel.routing.navigateUp();
                return;
            }
            // The request code still being 110 here means login was shown for this screen and
            // closed without a session. So the screen is left instead of looping back into login.
            Integer requestCode = viewModel.sessionUseCase.getPendingRequest();
            if (requestCode != null && requestCode.intValue() == 110) {
                viewModel.sessionUseCase.pendingRequest.setValue(null);
                viewModel.routing.navigateUp();
                return;
            }
        }
        // This is reached without a session only when the pending code is not 110. The code is
        // stored before navigating so that the check above recognises the return from login.
        if (viewModel.sessionUseCase.getSession() == null) {
            Integer requestCode = viewModel.sessionUseCase.getPendingRequest();
            if (requestCode == null || requestCode.intValue() != 110) {
                SessionHelper sessionHelper = viewModel.sessionUseCase;
                Integer loginRequest = 110;
                sessionHelper.pendingRequest.setValue(loginRequest);
                NavigationViewModel routing = viewModel.routing;
                NavDirections directions = NavigationDirections.actionAnywhereToLoginDest();
                routing.navigate(directions);
                return;
            }
        }
        // With a session, the screen starts in the loading state. A leftover 110 from a completed
        // login is cleared, so a later visit without a session opens login again.
        if (viewModel.sessionUseCase.getSession() != null) {
            viewModel.loading.setValue(Boolean.TRUE);
            Integer requestCode = viewModel.sessionUseCase.getPendingRequest();
            if (requestCode != null && requestCode.intValue() == 110) {
                viewModel.sessionUseCase.pendingRequest.setValue(null);
            }
        }
    }

    /**
     * The provider returns the same instance for this fragment across configuration changes.
     * viewModelFactory must be assigned before onCreate calls this.
     */
    @Override
    public CardDetailViewModel initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        ViewModel providedViewModel = ViewModelProviders.of(this, factory).get(CardDetailViewModel.class);
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) providedViewModel;
        this.viewModel = cardDetailViewModel;
        return cardDetailViewModel;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
