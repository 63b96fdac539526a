/*
 * Displays and edits the signed-in user's personal data and postal address, then submits the
 * changes. onCreate creates the view model and subscribes observers to its LiveData streams.
 * onCreateView hooks each text field so its text is copied into the view model's UiUserData as the
 * user types, and it also sets up the spinner and save listeners and builds the privacy-policy
 * link. onViewCreated then fills UiUserData from the session user, or reposts a copy the view
 * model already holds. The save handler checks the fields, posts an error map keyed by FormField
 * values and, if every check passes, sends a change request through the view model's use case.
 */
package com.welnevo.app.presentation.my_datas;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;
import com.welnevo.app.domain.entities.authentication.Address;
import com.welnevo.app.domain.entities.authentication.ChangeUserBasicData;
import com.welnevo.app.domain.entities.authentication.ChangeUserData;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.User;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import unnamed.BrateLioInputTypeObserver;

import app.ktx.lang.util.collections.CollectionUtils;
import app.analytics.ScreenName;
import app.databinding2.FragmentMyDatasBinding;
import app.domain.usecases.authentication.ChangeUserDataParams;
import app.legal.collectives.ConsentType;
import app.legal.collectives.GetConsentInfoInputParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.bratelio.ConsentResponseHandler;
import app.bratelio.ErrorMapObserver;
import app.bratelio.EventObserver;
import app.bratelio.BrateLioNavigator;
import app.bratelio.BrateLioObserver;
import app.bratelio.BrateLioViewModel;
import app.bratelio.UserUpdateHandler;
import app.bratelio.model.UiUserData;
import app.map.view.LinkSpanFormatter;
import app.crypto.ValidationUtils;
import app.nav.NavigationViewModel;

/**
 * Screen fragment built on BaseTransitionFragment and typed to BrateLioViewModel and the generated
 * FragmentMyDatasBinding.
 */
public final class BrateLioFragment extends BaseTransitionFragment<BrateLioViewModel, FragmentMyDatasBinding> {
    /**
     * Must be assigned before onCreate runs, because createViewModel passes it to
     * ViewModelProviders to build BrateLioViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Navigation view model handed back to the base class through getRouting.
     */
    public BrateLioNavigator routing;
    /**
     * Set by createViewModel in onCreate. Every listener and observer below reads it, so it is
     * null until onCreate has run.
     */
    public BrateLioViewModel viewModel;
    /**
     * Points at the postal code field. It is assigned in onCreateView and not read anywhere in
     * this class.
     */
    public TextInputEditText postalCodeInput;
    public Province selectedProvince;
    public RoadType selectedRoadType;
    /**
     * Holds the five layouts that onCreateView tags with FormField values: name, two surnames,
     * email and phone, in that order.
     */
    public List<CustomTextInputLayout> textInputLayouts;

    /**
     * Static forwarders like this one take the fragment explicitly. The anonymous listeners in
     * onCreateView call them with BrateLioFragment.this.
     */
    public static final FragmentMyDatasBinding getBinding(BrateLioFragment fragment) {
        return fragment.getBinding();
    }

    // Returns the field's text, or null when it is blank.
    public static final String readTextOrNull(BrateLioFragment fragment, TextInputEditText input) {
        // Blank means empty or whitespace only, so "   " gives null. A non-blank value is returned
        // untrimmed, so " Ana " stays " Ana ".
        return !StringsKt.isBlank(String.valueOf(input.getText())) ? String.valueOf(input.getText()) : null;
    }

    public static final BrateLioViewModel getViewModel(BrateLioFragment fragment) {
        return fragment.viewModel;
    }

    public static final void showProgressIndicator(BrateLioFragment fragment) {
        fragment.showProgressIndicator();
    }

    public static final void showAlert(BrateLioFragment fragment, AlertContent content) {
        fragment.showAlert(content);
    }

    public static final void dismissProgressIndicator(BrateLioFragment fragment) {
        fragment.dismissProgressIndicator();
    }

    @Override
    public boolean handleBack() {
        // Passes the back press to handleBackPress and always returns true.
        handleBackPress();
        return true;
    }

    @Override
    public NavigationViewModel getRouting() {
        return routing;
    }

    @Override
    public View getTriggerView() {
        // Gives the base transition class the title bar's close button as its trigger view.
        return getBinding().titleBar.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is recorded once per fragment creation, before the view model exists.
        getEventTracking().trackScreen(ScreenName.MY_DATA_SCREEN);
        // Must come before the observe calls below; otherwise viewModel would still be null and
        // the first observe call would throw.
        createViewModel();
        // The observers are bound to the fragment's lifecycle rather than the view's. The same
        // observer class is used here and for progressEvents, told apart only by the integer
        // passed in.
        viewModel.booleanState.observe(this, new BrateLioInputTypeObserver<>(0, this));
        viewModel.userDataLiveData.observe(this, new BrateLioObserver(this));
        viewModel.errorMapLiveData.observe(this, new ErrorMapObserver<>(this));
        viewModel.progressEvents.observe(this, new BrateLioInputTypeObserver<>(1, this));
        viewModel.alertEvents.observe(this, new EventObserver<>(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value super returns is ignored. The fragment reads getBinding afterwards and returns
        // the binding's root at the end.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentMyDatasBinding binding = getBinding();
        // Lets data-bound expressions in the layout observe LiveData for as long as this fragment
        // is alive.
        getBinding().setLifecycleOwner(this);
        TextView screenTitle = getBinding().titleBar.titleText;
        screenTitle.setText(getString(R.string.your_data));
        postalCodeInput = getBinding().postalCodeEditText;
        // Each watcher copies the field's full text into the matching UiUserData property on every
        // change. If the view model has no userData yet, the edit is dropped; onViewCreated builds
        // userData after this method returns.
        getBinding().nameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // userData is fetched again on every keystroke, so a UiUserData object that
                // replaces the old one after setup still receives later edits.
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.name = value;
                }
            }
        });
        getBinding().firstSurnameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    // The first-surname field writes to lastName1; the second surname, below,
                    // writes to lastName2.
                    userData.lastName1 = value;
                }
            }
        });
        getBinding().secondSurnameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.lastName2 = value;
                }
            }
        });
        getBinding().emailEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.mail = value;
                }
            }
        });
        getBinding().phoneEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.phone = value;
                }
            }
        });
        getBinding().addressNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    // The address name field writes to roadName. Most fields store raw text, but
                    // the number and floor fields are parsed to integers only when saving.
                    userData.roadName = value;
                }
            }
        });
        getBinding().numberEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.number = value;
                }
            }
        });
        getBinding().blockEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.block = value;
                }
            }
        });
        getBinding().portalEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.portal = value;
                }
            }
        });
        getBinding().staircaseEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    // The staircase field writes to the stairway property.
                    userData.stairway = value;
                }
            }
        });
        getBinding().floorEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.floor = value;
                }
            }
        });
        getBinding().letterEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.letter = value;
                }
            }
        });
        getBinding().postalCodeEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.postalCode = value;
                }
            }
        });
        getBinding().townEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BrateLioViewModel view = BrateLioFragment.getViewModel(BrateLioFragment.this);
                String value = s.toString();
                UiUserData userData = view.userData;
                if (userData != null) {
                    userData.town = value;
                }
            }
        });
        Spinner roadTypeSpinner = getBinding().roadTypeSpinner;
        // Stores the selected road type's id, parsed as an integer, in selectedRoadTypeIndex. For
        // example, an item with id "3" sets it to 3.
        roadTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections that are not RoadType items, or that have a null id, leave the stored
                // value unchanged.
                if (parent.getSelectedItem() instanceof RoadType) {
                    BrateLioViewModel brateLioViewModel = BrateLioFragment.getViewModel(BrateLioFragment.this);
                    Object selectedItem = parent.getSelectedItem();
                    RoadType roadType = (RoadType) (!(selectedItem instanceof RoadType) ? null : selectedItem);
                    String roadTypeId = roadType != null ? roadType.getId() : null;

                    if (roadTypeId != null) {
                        try {
                            UiUserData userData = brateLioViewModel.userData;
                            if (userData != null) {
                                // A non-numeric id such as "A" makes parseInt throw. The error is
                                // logged and the previous selectedRoadTypeIndex is kept.
                                userData.selectedRoadTypeIndex = Integer.parseInt(roadTypeId);
                            }
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                        }
                    }
                }
            }
        });
        Spinner provincesSpinner = getBinding().provincesSpinner;
        // Works like the road type spinner: a Province item with id "28" sets
        // selectedProvinceIndex to 28, while a non-numeric id is logged and ignored.
        provincesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getSelectedItem() instanceof Province) {
                    BrateLioViewModel brateLioViewModel = BrateLioFragment.getViewModel(BrateLioFragment.this);
                    Object selectedItem = parent.getSelectedItem();
                    Province province = (Province) (!(selectedItem instanceof Province) ? null : selectedItem);
                    String provinceId = province != null ? province.getId() : null;

                    if (provinceId != null) {
                        try {
                            UiUserData userData = brateLioViewModel.userData;
                            if (userData != null) {
                                userData.selectedProvinceIndex = Integer.parseInt(provinceId);
                            }
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                        }
                    }
                }
            }
        });
        // Saving reads the widgets directly instead of UiUserData. Blank fields become null
        // through readTextOrNull, and the spinners give their selected items' ids.
        getBinding().saveChangesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BrateLioFragment fragment = BrateLioFragment.this;
                String name = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).nameEditText);
                String firstSurname = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).firstSurnameEditText);
                String secondSurname = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).secondSurnameEditText);
                String phone = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).phoneEditText);
                String email = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).emailEditText);
                String addressName = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).addressNameEditText);
                String number = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).numberEditText);
                String block = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).blockEditText);
                String portal = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).portalEditText);
                String staircase = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).staircaseEditText);
                String floor = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).floorEditText);
                String letter = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).letterEditText);
                String postalCode = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).postalCodeEditText);
                String town = BrateLioFragment.readTextOrNull(fragment, BrateLioFragment.getBinding(fragment).townEditText);
                Spinner provincesSpinner = BrateLioFragment.getBinding(fragment).provincesSpinner;
                Object selectedProvinceItem = provincesSpinner.getSelectedItem();
                // If no province is selected, or the item is not a Province, provinceId stays null
                // and the address is sent without a province.
                Province province = (Province) (!(selectedProvinceItem instanceof Province) ? null : selectedProvinceItem);
                String provinceId = province != null ? province.getId() : null;
                Spinner roadTypeSpinner = BrateLioFragment.getBinding(fragment).roadTypeSpinner;
                Object selectedRoadTypeItem = roadTypeSpinner.getSelectedItem();
                RoadType roadType = (RoadType) (!(selectedRoadTypeItem instanceof RoadType) ? null : selectedRoadTypeItem);
                String roadTypeId = roadType != null ? roadType.getId() : null;
                LinearLayout phoneLayout = BrateLioFragment.getBinding(fragment).phoneTextInputLayout;
                // 0 is View.VISIBLE, so a phone layout that is INVISIBLE or GONE counts as hidden
                // for the phone check below.
                boolean isPhoneLayoutVisible = phoneLayout.getVisibility() == 0;
                new ArrayList<>();
                new ArrayList<>();
                BrateLioViewModel brateLioViewModel = BrateLioFragment.getViewModel(fragment);
                User user = brateLioViewModel.sessionUseCase.getUser();
                Country country = brateLioViewModel.sessionUseCase.getCountry();
                String username;
                // Without a session user, or without a username, the request is built with an
                // empty username.
                if (user == null || (username = user.getUsername()) == null) {
                    username = "";
                }
                BrateLioViewModel.FormField emailField = BrateLioViewModel.FormField.EMAIL;
                BrateLioViewModel.FormField lastName1Field = BrateLioViewModel.FormField.LAST_NAME1;
                BrateLioViewModel.FormField nameField = BrateLioViewModel.FormField.NAME;
                // A new map on each tap clears errors left from the previous attempt.
                brateLioViewModel.errorMap = new HashMap<>();
                boolean isValid;
                // isValid starts from the name check. Each later check can only set it to false,
                // so every check still runs and all failures go into the map together.
                if (!ValidationUtils.isValidName(name)) {
                    // A blank name reached here as null and gets the empty-name message. A
                    // non-blank name the validator rejects gets the invalid-name message instead.
                    if (name == null) {
                        brateLioViewModel.errorMap.put(nameField.value,
                                brateLioViewModel.context.getString(R.string.error_empty_name));
                    } else {
                        brateLioViewModel.errorMap.put(nameField.value,
                                brateLioViewModel.context.getString(R.string.error_name_invalid));
                    }
                    isValid = false;
                } else {
                    isValid = true;
                }

                // The first surname is required and follows the same rule as the name: null gives
                // the enter-last-name message, any other rejected value gives the invalid-surname
                // message. The second surname is not checked.
                if (!ValidationUtils.isValidName(firstSurname)) {
                    if (firstSurname == null) {
                        brateLioViewModel.errorMap.put(lastName1Field.value,
                                brateLioViewModel.context.getString(R.string.error_enter_last_name));
                    } else {
                        brateLioViewModel.errorMap.put(lastName1Field.value,
                                brateLioViewModel.context.getString(R.string.error_surname_invalid));
                    }
                    isValid = false;
                }

                // Null gives the enter-email message, and any other rejected address gives the
                // valid-email message.
                if (!ValidationUtils.isValidEmail(email)) {
                    if (email == null) {
                        brateLioViewModel.errorMap.put(emailField.value,
                                brateLioViewModel.context.getString(R.string.error_enter_email));
                    } else {
                        brateLioViewModel.errorMap.put(emailField.value,
                                brateLioViewModel.context.getString(R.string.error_enter_valid_email));
                    }
                    isValid = false;
                }

                boolean isPhoneValid;
                // The phone is skipped only when it is blank and its layout is hidden. A visible
                // but blank field is passed to isValidPhone as null, and a filled field is checked
                // even if hidden.
                if (phone != null || isPhoneLayoutVisible) {
                    isPhoneValid = ValidationUtils.isValidPhone(phone, country);
                } else {
                    isPhoneValid = true;
                }
                if (!isPhoneValid) {
                    brateLioViewModel.errorMap.put(BrateLioViewModel.FormField.PHONE_NUMBER.value,
                            brateLioViewModel.context.getString(R.string.error_enter_valid_mobile_phone));
                    isValid = false;
                }

                // The map is posted even when every check passed. That empty map reaches
                // ErrorMapObserver, registered in onCreate.
                brateLioViewModel.errorMapLiveData.postValue(brateLioViewModel.errorMap);
                if (isValid) {
                    // The second surname and phone may be null here, because they are not required
                    // to be non-blank.
                    ChangeUserBasicData basicData = new ChangeUserBasicData(name, firstSurname, secondSurname, email, phone, username);
                    Address address;
                    // An address is built only when there is a session user. Otherwise the request
                    // carries basic data only.
                    if (user != null) {
                        Integer roadTypeIdInt;
                        try {
                            // The road type id is parsed to an Integer. A non-numeric id is logged
                            // and the address is sent with a null road type.
                            roadTypeIdInt = roadTypeId != null ? Integer.valueOf(Integer.parseInt(roadTypeId)) : null;
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                            roadTypeIdInt = null;
                        }

                        Integer numberInt;
                        try {
                            // House numbers are sent as integers. For example, "12" becomes 12,
                            // while "12B" makes parseInt throw, which is logged, and the number is
                            // sent as null while saving goes on.
                            numberInt = number != null ? Integer.valueOf(Integer.parseInt(number)) : null;
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                            numberInt = null;
                        }

                        Integer floorInt;
                        if (floor != null) {
                            try {
                                // Floors follow the same rule: "3" becomes 3, and "Bajo" or any
                                // other non-numeric text is logged and sent as null.
                                floorInt = Integer.parseInt(floor);
                            } catch (Exception e) {
                                brateLioViewModel.logger.logError(e);
                                floorInt = null;
                            }
                        } else {
                            floorInt = null;
                        }

                        // Text parts of the address (postal code, town, block, portal, staircase,
                        // letter) are sent as typed or as null when blank. The country goes in as
                        // its three-letter code.
                        address = new Address(postalCode, country.toThreeLetterCode(), provinceId, town, roadTypeIdInt, addressName, numberInt, block, portal, staircase, floorInt, letter);
                    } else {
                        address = null;
                    }

                    ChangeUserData userData = new ChangeUserData(basicData, address);
                    // Uses the device's language code, for example "es" under a Spanish locale.
                    String language = Locale.getDefault().getLanguage();
                    String birthday = user != null ? user.getBirthday() : null;
                    ChangeUserDataParams params = new ChangeUserDataParams(country, username, language, birthday, userData);
                    // Progress is shown before the use case runs, and the result is passed to
                    // UserUpdateHandler with this view model.
                    brateLioViewModel.showProgress();
                    brateLioViewModel.changeAndGetUserDataUseCase.execute(params, new UserUpdateHandler(brateLioViewModel));
                }
            }
        });
        // Each layout is tagged with its FormField value. That is the same string used as the key
        // in errorMap, so an error entry and its layout share one key.
        LinearLayout nameLayout = getBinding().nameTextInputLayout;
        // The tags must match the keys put into errorMap in the save handler; a mismatched tag
        // would leave that field's error with no matching layout.
        nameLayout.setTag(BrateLioViewModel.FormField.NAME.value);
        LinearLayout firstSurnameLayout = getBinding().firstSurnameTextInputLayout;
        firstSurnameLayout.setTag(BrateLioViewModel.FormField.LAST_NAME1.value);
        LinearLayout secondSurnameLayout = getBinding().secondSurnameTextInputLayout;
        secondSurnameLayout.setTag(BrateLioViewModel.FormField.LAST_NAME2.value);
        LinearLayout emailLayout = getBinding().emailTextInputLayout;
        emailLayout.setTag(BrateLioViewModel.FormField.EMAIL.value);
        LinearLayout phoneLayout = getBinding().phoneTextInputLayout;
        phoneLayout.setTag(BrateLioViewModel.FormField.PHONE_NUMBER.value);
        textInputLayouts = CollectionUtils.listOf(new CustomTextInputLayout[]{getBinding().nameTextInputLayout, getBinding().firstSurnameTextInputLayout, getBinding().secondSurnameTextInputLayout, getBinding().emailTextInputLayout, getBinding().phoneTextInputLayout});
        // The save button is enabled when the privacy checkbox is checked and disabled when it is
        // unchecked, so a save needs the box ticked first.
        getBinding().acceptPrivacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
                Button saveChangesButton = BrateLioFragment.getBinding(BrateLioFragment.this).saveChangesButton;
                saveChangesButton.setEnabled(isChecked);
            }
        });
        TextView privacyPolicyText = getBinding().privacyPolicyText;
        // This span turns part of the privacy text into a link styled in the corporate red color,
        // with no underline.
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                Context context = BrateLioFragment.this.getContext();
                // Uses the fragment's current context each time the span is drawn.
                ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View textView) {
                BrateLioViewModel brateLioViewModel = BrateLioFragment.getViewModel(BrateLioFragment.this);
                // Tapping the link shows progress and requests the privacy-policy consent text in
                // the device language. ConsentResponseHandler receives the answer.
                brateLioViewModel.showProgress();
                brateLioViewModel.getConsentInfoUseCase.execute(new GetConsentInfoInputParams(ConsentType.POLICY_PRIVACY,
                        Locale.getDefault().getLanguage()), new ConsentResponseHandler(brateLioViewModel));
            }
        };
        LinkSpanFormatter formatter = new LinkSpanFormatter();
        Context context = getContext();
        // Stays null when the fragment has no context. In that case the null text is passed to the
        // formatter as it is.
        String text = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                text = resources.getString(R.string.accept_privacy_policy);
            }
        }

        // applyLinkSpans attaches the span to the resource text, which decides which part becomes
        // the link.
        privacyPolicyText.setText(formatter.applyLinkSpans(text, privacyPolicySpan));
        // Without LinkMovementMethod, taps on a ClickableSpan in a TextView are not sent to its
        // onClick.
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        // A color of 0 is fully transparent, so tapping the link shows no highlight box.
        privacyPolicyText.setHighlightColor(0);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BrateLioViewModel brateLioViewModel = viewModel;
        // Without a session user the screen navigates up instead of loading data. The country flag
        // at the end is still posted either way.
        User user = brateLioViewModel.sessionUseCase.getUser();
        if (user != null) {
            UiUserData existingUserData = brateLioViewModel.userData;
            // A view model obtained through ViewModelProviders outlives the view, so a UiUserData
            // kept from an earlier view, with its unsaved edits, is reposted instead of being
            // rebuilt from the session.
            if (existingUserData != null) {
                brateLioViewModel.userDataLiveData.postValue(existingUserData);
            } else {
                User currentUser = brateLioViewModel.sessionUseCase.getUser();
                Country country = brateLioViewModel.sessionUseCase.getCountry();
                List<Province> provinces = brateLioViewModel.getBusinessMasterDataUseCase.getProvinces(country);
                // Null master-data lists are replaced by empty lists, so UiUserData always
                // receives non-null province and road type lists.
                List<Province> provinceList = provinces == null ? new ArrayList<>() : provinces;
                List<RoadType> roadTypes = brateLioViewModel.getBusinessMasterDataUseCase.getRoadTypes(country);
                List<RoadType> roadTypeList = roadTypes == null ? new ArrayList<>() : roadTypes;
                if (currentUser != null) {
                    boolean hasAccessToUserDataPostalAddress = currentUser.hasAccessToUserDataPostalAddress();
                    Boolean fidelityProgram = currentUser.getFidelityProgram();
                    boolean isFidelityClient = fidelityProgram != null ? fidelityProgram.booleanValue() : false;
                    Address address;
                    // The address is used only when the user has postal-address access and at
                    // least one address exists. In that case the first array element is taken and
                    // any others are ignored.
                    if (hasAccessToUserDataPostalAddress && currentUser.getAddress() != null
                            && currentUser.getAddress().length != 0) {
                        address = CollectionUtils.first(currentUser.getAddress());
                    } else {
                        address = null;
                    }
                    // Integer parts are turned back into text for the form: number 12 becomes
                    // "12", and a missing number becomes "".
                    String addressNumber = (address != null ? address.getNumber() : null) != null
                            ? String.valueOf(address.getNumber().intValue()) : "";
                    String portal = (address != null ? address.getPortal() : null) != null
                            ? address.getPortal().toString() : "";
                    String floor = (address != null ? address.getFloor() : null) != null
                            ? String.valueOf(address.getFloor().intValue()) : "";
                    // -1 stands for no selection in both indices. It is kept when there is no
                    // address, no id, or a province id that is not numeric.
                    int roadTypeIndex = -1;
                    int provinceIndex;
                    if (address != null) {
                        try {
                            String provinceId = address.getProvinceId();
                            if (provinceId != null) {
                                // The province index is the numeric province id, not a position in
                                // provinceList. For example, id "28" gives 28, the same value the
                                // province spinner listener stores.
                                provinceIndex = Integer.parseInt(provinceId);
                            } else {
                                provinceIndex = -1;
                            }
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                            provinceIndex = -1;
                        }
                    } else {
                        provinceIndex = -1;
                    }
                    if (address != null) {
                        try {
                            Integer roadTypeId = address.getRoadTypeId();
                            if (roadTypeId != null) {
                                // The road type index is likewise the road type id taken from the
                                // address, not a list position.
                                roadTypeIndex = roadTypeId;
                            }
                        } catch (Exception e) {
                            brateLioViewModel.logger.logError(e);
                            roadTypeIndex = -1;
                        }
                    }
                    // Every missing text value becomes "", so UiUserData never holds null for
                    // these fields.
                    String firstName = currentUser.getFirstName();
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName1 = currentUser.getLastName1();
                    if (lastName1 == null) {
                        lastName1 = "";
                    }
                    String lastName2 = currentUser.getLastName2();
                    if (lastName2 == null) {
                        lastName2 = "";
                    }
                    String phone = currentUser.getMobile();
                    if (phone == null) {
                        phone = "";
                    }
                    String userEmail = currentUser.getEmail();
                    String email = userEmail != null ? userEmail : "";
                    String addressName;
                    if (address == null || (addressName = address.getRoadName()) == null) {
                        addressName = "";
                    }
                    String block;
                    if (address == null || (block = address.getBlock()) == null) {
                        block = "";
                    }
                    String staircase;
                    if (address == null || (staircase = address.getStairway()) == null) {
                        staircase = "";
                    }
                    String letter;
                    if (address == null || (letter = address.getLetter()) == null) {
                        letter = "";
                    }
                    String postalCode;
                    if (address == null || (postalCode = address.getZip()) == null) {
                        postalCode = "";
                    }
                    String town;
                    // The town field is filled from the address's town id.
                    if (address == null || (town = address.getTownId()) == null) {
                        town = "";
                    }
                    // The new UiUserData is kept in the view model, so later calls of this method
                    // take the repost branch above.
                    UiUserData userData = brateLioViewModel.userData = new UiUserData(firstName, lastName1, lastName2, phone, email, addressName,
                            addressNumber, block, portal, staircase, floor, letter, postalCode, town, provinceList, provinceIndex,
                            roadTypeList, roadTypeIndex, hasAccessToUserDataPostalAddress, isFidelityClient);
                    brateLioViewModel.userDataLiveData.postValue(userData);
                }
            }
        } else {
            // Leaves the screen when nobody is signed in; the form is left empty because no
            // UiUserData is posted.
            brateLioViewModel.routing.navigateUp();
        }

        // Flags whether the selected country is Portugal.
        viewModel.booleanState.postValue(viewModel.sessionUseCase.getCountry() == Country.Portugal);
    }

    public BrateLioViewModel createViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        // Scoped to this fragment, so it returns the same view model instance for as long as the
        // fragment's ViewModelStore exists.
        ViewModel model = ViewModelProviders.of(this, factory).get(BrateLioViewModel.class);
        BrateLioViewModel brateLioViewModel = (BrateLioViewModel) model;
        viewModel = brateLioViewModel;
        return brateLioViewModel;
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public int getLayoutRes() {
        // The layout whose generated binding class is FragmentMyDatasBinding.
        return R.layout.fragment_my_datas;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** The view model createViewModel made in onCreate. */
    @Override
    public BrateLioViewModel getViewModel() {
        return this.viewModel;
    }
}
