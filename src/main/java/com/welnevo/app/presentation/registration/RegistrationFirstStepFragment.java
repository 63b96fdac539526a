/*
 * Drives the first registration screen: it wires a data-bound form to a
 * RegistrationSecondStepViewModel, checks the entered values on submit and either posts per-field
 * errors or starts the register-user request. onCreate builds the view model and subscribes
 * observers to its document-type, selection, error, alert and progress streams. onCreateView
 * resolves the form's views into fields, tags each layout with a RegistrationField code and starts
 * loading master data. onViewCreated attaches input listeners, the privacy link, the terms switch
 * and the submit handler. The view model must exist before onCreateView and onViewCreated run;
 * every access path throws if it has not been set.
 */
package com.welnevo.app.presentation.registration;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;

import com.welnevo.app.components.CustomTextInputLayout;
import com.welnevo.app.domain.entities.DocumentType;
import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.Country;
import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData;
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData;
import com.welnevo.app.domain.entities.cards.ConsentInfo;
import com.welnevo.welnevo.R;
import com.google.android.material.textfield.TextInputEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.nav.NavigationViewModel;
import app.databinding.ExtensionsKt;
import app.databinding.NavigationDirections;
import app.analytics.ScreenName;
import app.databinding2.AddressFormBinding2;
import app.domain.usecases.authentication.RegisterUserParams;
import app.chat.master.BusinessMasterDataLoader;
import app.chat.master.LoadValueParams;
import app.alert.content.AlertContent;
import app.presentation.base.BaseTransitionFragment;
import app.registration.DocumentTypeObserver;
import app.registration.ErrorMapObserver;
import app.registration.RegistrationField;
import app.registration.RegistrationProgressObserver;
import app.registration.RegistrationResponseHandler;
import app.registration.RegistrationRouter;
import app.registration.RegistrationSecondStepViewModel;
import app.registration.RegistrationSpinnerObserver;
import app.registration.RegistrationStartHandler;
import app.registration.RegistrationStateObserver;
import app.document.model.DocumentTypeItem;
import app.presentation.poi.DocumentTypeSpinnerAdapter;
import app.map.view.LinkSpanFormatter;
import app.crypto.ValidationUtils;
import app.util.CoroutineUtils;
import app.text.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegistrationFirstStepFragment
        extends BaseTransitionFragment<RegistrationSecondStepViewModel, AddressFormBinding2> {

    /**
     * Set only by initViewModel; every other member reads it through a null check or
     * requireViewModel, which throw an UninitializedPropertyAccessException while it is still
     * null.
     */
    public RegistrationSecondStepViewModel viewModel;
    /**
     * Must be assigned from outside before onCreate runs, because initViewModel throws if it is
     * still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds the nine input layouts, in the order email, email confirmation, name, surname,
     * document, birth date, phone, password and password confirmation; built in onCreateView.
     */
    public List<CustomTextInputLayout> layouts;
    /**
     * Starts in whatever enabled state the layout gives it; afterwards only the terms switch
     * listener changes that state.
     */
    public Button submitButton;
    public CustomTextInputLayout emailLayout;
    public TextInputEditText emailInput;
    public CustomTextInputLayout emailConfirmationLayout;
    public TextInputEditText emailConfirmationInput;
    public CustomTextInputLayout nameLayout;
    public TextInputEditText nameInput;
    public CustomTextInputLayout surnameLayout;
    public TextInputEditText surnameInput;
    public CustomTextInputLayout documentLayout;
    public TextInputEditText documentInput;
    public CustomTextInputLayout birthDateLayout;
    public TextInputEditText birthDateInput;
    public CustomTextInputLayout phoneLayout;
    public TextInputEditText phoneInput;
    public CustomTextInputLayout passwordLayout;
    public TextInputEditText passwordInput;
    public CustomTextInputLayout passwordConfirmationLayout;
    public TextInputEditText passwordConfirmationInput;
    /**
     * Read on submit; its selected item supplies the document type, and that type is used both for
     * document validation and in the request.
     */
    public Spinner documentTypeSpinner;
    /**
     * Shows the privacy-policy sentence; onViewCreated turns part of it into a tappable link.
     */
    public TextView privacyText;
    public Switch termsSwitch;
    /**
     * Returned by getRouting; that getter throws while this field is still null.
     */
    public RegistrationRouter routing;
    public DocumentTypeSpinnerAdapter adapter;

    /**
     * Obtains the view model scoped to this fragment through the injected factory, so the same
     * instance comes back for this fragment until its scope ends. It stores the result in
     * viewModel and also returns it. It throws if viewModelFactory was never assigned.
     */
    @Override
    public RegistrationSecondStepViewModel initViewModel() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel created = ViewModelProviders.of(this, factory).get(RegistrationSecondStepViewModel.class);
            RegistrationSecondStepViewModel registrationViewModel = (RegistrationSecondStepViewModel) created;
            this.viewModel = registrationViewModel;
            if (registrationViewModel != null) {
                return registrationViewModel;
            }
            // The call throws, so the throw on the next line is never reached; the same pairing
            // appears at each uninitialized-field check below.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Calls {@link #dismissProgressIndicator()}.
     */
    public static final void triggerUpdate(RegistrationFirstStepFragment registrationFirstStepFragment) {
        registrationFirstStepFragment.dismissProgressIndicator();
    }

    /**
     * Calls {@link #showAlert}.
     */
    public static final void handleStateEvent(RegistrationFirstStepFragment registrationFirstStepFragment, AlertContent alertContent) {
        registrationFirstStepFragment.showAlert(alertContent);
    }

    /**
     * Static helper that shows the progress indicator on the fragment it is given.
     */
    public static final void handleNavigation(RegistrationFirstStepFragment registrationFirstStepFragment) {
        registrationFirstStepFragment.showProgressIndicator();
    }

    /**
     * Static accessor used by the listeners and spans in onViewCreated; it returns the view model
     * or throws when initViewModel has not run yet.
     */
    public static final RegistrationSecondStepViewModel requireViewModel(RegistrationFirstStepFragment registrationFirstStepFragment) {
        RegistrationSecondStepViewModel registrationViewModel = registrationFirstStepFragment.viewModel;
        if (registrationViewModel != null) {
            return registrationViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Hides the keyboard and navigates back, and returns true every time.
     */
    @Override
    public boolean handleBack() {
        hideKeyboardAndGoBack();
        return true;
    }

    /**
     * Exposes the registration router as this screen's navigation model; it throws when routing
     * was never assigned.
     */
    @Override
    public NavigationViewModel getRouting() {
        RegistrationRouter registrationRouter = this.routing;
        if (registrationRouter != null) {
            return registrationRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routing");
        throw null;
    }

    /**
     * Returns the close button inside the title bar of the bound layout.
     */
    @Override
    public View getTriggerView() {
        return ((AddressFormBinding2) getBinding()).titleBar.closeButton;
    }

    /**
     * Creates the view model first, because every subscription below needs it. Observers are bound
     * to the fragment's own lifecycle, not the view's, so each is registered once per fragment
     * instance and survives view recreation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViewModel();
        RegistrationSecondStepViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Document-type list updates go to RegistrationSpinnerObserver; onCreateView posts this
        // list from local master data.
        model.documentTypesData.observe(this, new RegistrationSpinnerObserver<>(this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // onViewCreated re-posts the stored selection to this stream, so the observer added here
        // also receives the choice again after a view rebuild.
        model.selectedDocumentTypeData.observe(this, new DocumentTypeObserver<>(this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Receives the error map that the submit handler posts when at least one check fails.
        model.fieldLabelsData.observe(this, new ErrorMapObserver<>(this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.alertEvents.observe(this, new RegistrationStateObserver<>(this));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.progressEvents.observe(this, new RegistrationProgressObserver<>(this));
    }

    /**
     * The base class builds the binding before anything here reads getBinding. The method then
     * records the screen view, sets the title, copies the binding's views into fields, tags the
     * layouts, starts the master-data load and posts the cached document types. The view model
     * must already exist, which the check below enforces.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getEventTracking().trackScreen(ScreenName.REGISTRATION_FISRT_SCREEN);
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Makes the binding's LiveData expressions follow this fragment's lifecycle.
        getBinding().setLifecycleOwner(this);
        TextView textView = ((AddressFormBinding2) getBinding()).titleBar.titleText;
        textView.setText(getString(R.string.sign_up));
        // Each field is taken from a view of the binding. The rest of the fragment reads only
        // these fields, so this pairing alone decides which on-screen view each field drives.
        this.privacyText = ((AddressFormBinding2) getBinding()).errorText;
        this.documentTypeSpinner = ((AddressFormBinding2) getBinding()).provinceSpinner;
        this.emailLayout = ((AddressFormBinding2) getBinding()).cityInputLayout;
        this.emailInput = ((AddressFormBinding2) getBinding()).cityInput;
        this.emailConfirmationLayout = ((AddressFormBinding2) getBinding()).postalCodeInputLayout;
        this.emailConfirmationInput = ((AddressFormBinding2) getBinding()).postalCodeInput;
        this.nameLayout = ((AddressFormBinding2) getBinding()).phoneInputLayout;
        this.nameInput = ((AddressFormBinding2) getBinding()).phoneInput;
        this.surnameLayout = ((AddressFormBinding2) getBinding()).notesInputLayout;
        this.surnameInput = ((AddressFormBinding2) getBinding()).notesInput;
        this.documentLayout = ((AddressFormBinding2) getBinding()).addressInputLayout;
        this.documentInput = ((AddressFormBinding2) getBinding()).addressInput;
        this.birthDateLayout = ((AddressFormBinding2) getBinding()).countryInputLayout;
        this.birthDateInput = ((AddressFormBinding2) getBinding()).countryInput;
        this.phoneLayout = ((AddressFormBinding2) getBinding()).surnameInputLayout;
        this.phoneInput = ((AddressFormBinding2) getBinding()).surnameInput;
        this.passwordLayout = ((AddressFormBinding2) getBinding()).nameInputLayout;
        this.passwordInput = ((AddressFormBinding2) getBinding()).nameInput;
        this.passwordConfirmationLayout = ((AddressFormBinding2) getBinding()).emailInputLayout;
        this.passwordConfirmationInput = ((AddressFormBinding2) getBinding()).emailInput;
        this.termsSwitch = ((AddressFormBinding2) getBinding()).rgpdSwitch;
        this.submitButton = ((AddressFormBinding2) getBinding()).saveButton;
        // Each layout is tagged with its RegistrationField code. The submit handler keys its error
        // map with these same codes, so the tag ties each layout to its error entry.
        CustomTextInputLayout emailTagLayout = this.emailLayout;
        if (emailTagLayout != null) {
            emailTagLayout.setTag(Integer.valueOf(RegistrationField.EMAIL.code));
        }
        CustomTextInputLayout emailConfirmationTagLayout = this.emailConfirmationLayout;
        if (emailConfirmationTagLayout != null) {
            emailConfirmationTagLayout.setTag(Integer.valueOf(RegistrationField.EMAIL_CONFIRMATION.code));
        }
        CustomTextInputLayout nameTagLayout = this.nameLayout;
        if (nameTagLayout != null) {
            nameTagLayout.setTag(Integer.valueOf(RegistrationField.NAME.code));
        }
        CustomTextInputLayout surnameTagLayout = this.surnameLayout;
        if (surnameTagLayout != null) {
            surnameTagLayout.setTag(Integer.valueOf(RegistrationField.SURNAME.code));
        }
        CustomTextInputLayout documentTagLayout = this.documentLayout;
        if (documentTagLayout != null) {
            documentTagLayout.setTag(Integer.valueOf(RegistrationField.DOCUMENT.code));
        }
        CustomTextInputLayout birthDateTagLayout = this.birthDateLayout;
        if (birthDateTagLayout != null) {
            birthDateTagLayout.setTag(Integer.valueOf(RegistrationField.BIRTHDATE.code));
        }
        CustomTextInputLayout phoneTagLayout = this.phoneLayout;
        if (phoneTagLayout != null) {
            phoneTagLayout.setTag(Integer.valueOf(RegistrationField.PHONE.code));
        }
        CustomTextInputLayout passwordTagLayout = this.passwordLayout;
        if (passwordTagLayout != null) {
            passwordTagLayout.setTag(Integer.valueOf(RegistrationField.PASSWORD.code));
        }
        CustomTextInputLayout passwordConfirmationTagLayout = this.passwordConfirmationLayout;
        if (passwordConfirmationTagLayout != null) {
            passwordConfirmationTagLayout.setTag(Integer.valueOf(RegistrationField.PASSWORD_CONFIRMATION.code));
        }
        // Built after every layout field has been assigned, so the list holds the resolved views;
        // any layout still null at this point is stored as null.
        this.layouts = CoroutineUtils.listOf(new CustomTextInputLayout[]{this.emailLayout, this.emailConfirmationLayout, this.nameLayout, this.surnameLayout, this.documentLayout, this.birthDateLayout, this.phoneLayout, this.passwordLayout, this.passwordConfirmationLayout});
        RegistrationSecondStepViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The device's default language goes with the form key, so the master-data value is
        // requested for the user's language.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Portugal selects portugueseFormKey; every other country selects spanishFormKey.
        String formKey = model.sessionUseCase.getCountry() == Country.Portugal ? model.portugueseFormKey : model.spanishFormKey;
        // Progress is shown before the asynchronous load starts; RegistrationStartHandler receives
        // the result of that load.
        model.showProgress();
        model.loadMasterDataValueUseCase.execute(new LoadValueParams(formKey, language), new RegistrationStartHandler(model));
        model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Document types come straight from the local master-data source for the session's
        // country, so no network call is needed for this step.
        Country country = model.sessionUseCase.getCountry();
        BusinessMasterDataLoader businessMasterDataLoader = model.getBusinessMasterDataUseCase;
        List<DocumentType> documentTypes = businessMasterDataLoader.getBusinessMasterDataLocalDataSource().getDocumentTypes(country);
        // When the local source has no list, nothing is posted and the spinner keeps its previous
        // content.
        if (documentTypes != null) {
            model.documentTypesData.postValue(model.documentTypeListMapper.map(documentTypes));
        }
        View view = ((AddressFormBinding2) getBinding()).getRoot();
        return view;
    }

    /**
     * Attaches every interactive behaviour once the view exists. When the view model is missing,
     * no listener is attached and the method throws at the end.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RegistrationSecondStepViewModel registrationViewModel = this.viewModel;
        if (registrationViewModel != null) {
            // After a view rebuild the spinner would otherwise lose the earlier choice; re-posting
            // the stored value lets the selection observer apply it again.
            DocumentTypeId documentTypeId = registrationViewModel.selectedDocumentType;
            if (documentTypeId != null) {
                registrationViewModel.selectedDocumentTypeData.postValue(documentTypeId);
            }
            EditText emailEditText = this.emailInput;
            if (emailEditText != null) {
                // Any change to the email text clears the error on its layout, so a message set by
                // the last submit disappears as soon as the user edits the field.
                emailEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        // fails fast when the view model is not initialized
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.emailLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText emailConfirmationEditText = this.emailConfirmationInput;
            if (emailConfirmationEditText != null) {
                // Same clear-on-edit behaviour for the email confirmation layout.
                emailConfirmationEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.emailConfirmationLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText nameEditText = this.nameInput;
            if (nameEditText != null) {
                // Same clear-on-edit behaviour for the name layout.
                nameEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.nameLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText surnameEditText = this.surnameInput;
            if (surnameEditText != null) {
                // Same clear-on-edit behaviour for the surname layout.
                surnameEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.surnameLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText documentEditText = this.documentInput;
            if (documentEditText != null) {
                // Same clear-on-edit behaviour for the document layout.
                documentEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.documentLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText birthDateEditText = this.birthDateInput;
            if (birthDateEditText != null) {
                // Formats the birth date as dd/MM/yyyy while the user types, then clears the
                // layout's error. Calling setText from inside onTextChanged runs this listener
                // again; isUpdating makes that nested call return at once.
                birthDateEditText.addTextChangedListener(new TextWatcher() {
                    // Set just before the listener rewrites the text itself and reset on the next
                    // callback, so the rewrite is not formatted twice.
                    public boolean isUpdating;
                    public final String separator = "/";

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    // adds the separator after day and month while typing, drops it while deleting
                    public final String applyDateFormat(String text, int separatorPosition, int start, int before) {
                        if (text.length() == separatorPosition) {
                            if (before > separatorPosition || start >= separatorPosition) {
                                // Clamped at zero so that take never gets a negative count; with
                                // separatorPosition above zero the length is at least one here
                                // anyway.
                                int length = text.length() - 1;
                                if (length < 0) {
                                    length = 0;
                                }
                                text = CoroutineUtils.take(text, length);
                            } else {
                                StringBuilder builder = MessageBuilder.newBuilder(text);
                                builder.append(this.separator);
                                text = builder.toString();
                            }
                        }
                        return text;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A single-character deletion before the end of the text (start < length,
                        // before 1) skips formatting, so editing in the middle does not insert or
                        // remove separators. That path, and the nested call caused by setText,
                        // reset the flag and return without clearing the error.
                        if (this.isUpdating || (start < s.length() && before == 1)) {
                            this.isUpdating = false;
                            return;
                        }
                        AppCompatEditText birthDateField = RegistrationFirstStepFragment.this.birthDateInput;
                        // Runs two passes on the field's current text: the first handles the day
                        // separator at position 2, and the second handles the month separator at
                        // position 5 on the output of the first. Typing "12/05" gives "12/05/".
                        String formattedDate = applyDateFormat(applyDateFormat(String.valueOf(birthDateField != null ? birthDateField.getText() : null), 2, start, before), 5, start, before);
                        // Set before setText so the re-entrant callback that setText causes is
                        // recognised and ignored.
                        this.isUpdating = true;
                        EditText editText = RegistrationFirstStepFragment.this.birthDateInput;
                        if (editText != null) {
                            editText.setText(formattedDate);
                        }
                        AppCompatEditText selectionField = RegistrationFirstStepFragment.this.birthDateInput;
                        if (selectionField != null) {
                            Editable text = selectionField.getText();
                            if (text != null) {
                                // The cursor goes to the end, because replacing the text with
                                // setText would otherwise move it to the start.
                                int length = text.length();
                                EditText cursorEditText = RegistrationFirstStepFragment.this.birthDateInput;
                                if (cursorEditText != null) {
                                    cursorEditText.setSelection(length);
                                }
                            }
                        }
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.birthDateLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText phoneEditText = this.phoneInput;
            if (phoneEditText != null) {
                // Same clear-on-edit behaviour for the phone layout.
                phoneEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.phoneLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText passwordEditText = this.passwordInput;
            if (passwordEditText != null) {
                // Same clear-on-edit behaviour for the password layout.
                passwordEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.passwordLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            EditText passwordConfirmationEditText = this.passwordConfirmationInput;
            if (passwordConfirmationEditText != null) {
                // Same clear-on-edit behaviour for the password confirmation layout.
                passwordConfirmationEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        CustomTextInputLayout layout = RegistrationFirstStepFragment.this.passwordConfirmationLayout;
                        if (layout != null) {
                            ExtensionsKt.setErrorManagingSpace(layout, null);
                        }
                    }
                });
            }
            TextView textView = this.privacyText;
            if (textView != null) {
                // Tapping the linked part of the privacy sentence hands the policy text to the
                // webview use case and then navigates to the webview screen. The text is set
                // before navigating, so the webview has its content when it opens.
                ClickableSpan privacySpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        RegistrationSecondStepViewModel model = RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        RegistrationConfigData config = model.registrationConfig;
                        ConsentInfo privacyPolicy;
                        String text;
                        // When the configuration is not loaded yet, has no privacy entry, or that
                        // entry has no text, an empty string is passed instead of null.
                        if (config == null || (privacyPolicy = config.getPoliticaPrivacidad()) == null
                                || (text = privacyPolicy.getText()) == null) {
                            text = "";
                        }
                        model.webviewUseCase.setData(text);
                        NavDirections directions = NavigationDirections.actionAnywhereToWebviewDest();
                        model.routing.navigate(directions);
                    }

                    // Draws the link in the corporate red colour without an underline, replacing
                    // the default link style.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        Context context = RegistrationFirstStepFragment.this.getContext();
                        ds.setColor(ContextCompat.getColor(context, R.color.corporateRed));
                        ds.setUnderlineText(false);
                    }
                };
                LinkSpanFormatter linkSpanFormatter = new LinkSpanFormatter();
                Context context = getContext();
                // LinkSpanFormatter receives the localized sentence together with the span, and
                // its result becomes the text. When there is no context, null is passed instead of
                // the string.
                textView.setText(linkSpanFormatter.applyLinkSpans((context == null || context.getResources() == null) ? null : context.getResources().getString(R.string.accept_privacy_policy), privacySpan));
                // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // A highlight colour of 0 is fully transparent, so a tapped link shows no
                // background highlight.
                textView.setHighlightColor(0);
            }
            Switch switchView = this.termsSwitch;
            if (switchView != null) {
                // Ties submitting to accepting the terms: the button is enabled exactly while the
                // switch is checked.
                switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        Button button = RegistrationFirstStepFragment.this.submitButton;
                        if (button != null) {
                            button.setEnabled(isChecked);
                        }
                    }
                });
            }
            Button button = this.submitButton;
            if (button != null) {
                // Reads every field, validates it, and either posts the error map or sends the
                // registration request. An input view that is null gives the string "null" through
                // String.valueOf, not an empty string.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RegistrationSecondStepViewModel requireViewModel = RegistrationFirstStepFragment.requireViewModel(RegistrationFirstStepFragment.this);
                        AppCompatEditText emailField = RegistrationFirstStepFragment.this.emailInput;
                        String email = String.valueOf(emailField != null ? emailField.getText() : null);
                        AppCompatEditText emailConfirmationField = RegistrationFirstStepFragment.this.emailConfirmationInput;
                        String emailConfirmation = String.valueOf(emailConfirmationField != null ? emailConfirmationField.getText() : null);
                        AppCompatEditText nameField = RegistrationFirstStepFragment.this.nameInput;
                        String name = String.valueOf(nameField != null ? nameField.getText() : null);
                        AppCompatEditText surnameField = RegistrationFirstStepFragment.this.surnameInput;
                        String surname = String.valueOf(surnameField != null ? surnameField.getText() : null);
                        Spinner spinner = RegistrationFirstStepFragment.this.documentTypeSpinner;
                        Object selectedItem = spinner != null ? spinner.getSelectedItem() : null;
                        // An item that is not a DocumentTypeItem, or no selection at all, becomes
                        // null, so documentType is null and the request then carries a null
                        // document type id.
                        if (!(selectedItem instanceof DocumentTypeItem)) {
                            selectedItem = null;
                        }
                        DocumentTypeItem documentTypeItem = (DocumentTypeItem) selectedItem;
                        DocumentTypeId documentType = documentTypeItem != null ? documentTypeItem.documentType : null;
                        AppCompatEditText documentField = RegistrationFirstStepFragment.this.documentInput;
                        String document = String.valueOf(documentField != null ? documentField.getText() : null);
                        AppCompatEditText birthDateField = RegistrationFirstStepFragment.this.birthDateInput;
                        String birthDate = String.valueOf(birthDateField != null ? birthDateField.getText() : null);
                        AppCompatEditText phoneField = RegistrationFirstStepFragment.this.phoneInput;
                        String phone = String.valueOf(phoneField != null ? phoneField.getText() : null);
                        AppCompatEditText passwordField = RegistrationFirstStepFragment.this.passwordInput;
                        String password = String.valueOf(passwordField != null ? passwordField.getText() : null);
                        AppCompatEditText passwordConfirmationField = RegistrationFirstStepFragment.this.passwordConfirmationInput;
                        String passwordConfirmation = String.valueOf(passwordConfirmationField != null ? passwordConfirmationField.getText() : null);
                        // A new map is created on every submit, so errors from an earlier attempt
                        // never carry over. LinkedHashMap keeps entries in the order the checks
                        // run, which is email first and password confirmation last.
                        requireViewModel.fieldLabels = new LinkedHashMap();
                        // For each field, an empty value gets the "enter or empty" message, and
                        // only a non-empty value goes on to the format check. A field therefore
                        // has at most one entry in the map, apart from birth date, which can
                        // produce two under the same key.
                        if (!(email.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_enter_email, "context.getString(R.string.error_enter_email)", errors, RegistrationField.EMAIL.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            if (!ValidationUtils.isValidEmail(email)) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_enter_valid_email, "context.getString(R.stri\u2026.error_enter_valid_email)", errors, RegistrationField.EMAIL.code);
                            }
                        }
                        if (!(emailConfirmation.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_enter_confirmation_email, "context.getString(R.stri\u2026enter_confirmation_email)", errors, RegistrationField.EMAIL_CONFIRMATION.code);
                        } else if (!StringsKt.equals(email, emailConfirmation, false)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_email_not_match, "context.getString(R.string.error_email_not_match)", errors, RegistrationField.EMAIL_CONFIRMATION.code);
                        }
                        if (!(name.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_empty_name, "context.getString(R.string.error_empty_name)", errors, RegistrationField.NAME.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            if (!ValidationUtils.isValidName(name)) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_name_not_valid, "context.getString(R.string.error_name_not_valid)", errors, RegistrationField.NAME.code);
                            }
                        }
                        if (!(surname.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_enter_last_name, "context.getString(R.string.error_enter_last_name)", errors, RegistrationField.SURNAME.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            if (!ValidationUtils.isValidName(surname)) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_surname_not_valid, "context.getString(R.stri\u2026.error_surname_not_valid)", errors, RegistrationField.SURNAME.code);
                            }
                        }
                        if (!(document.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_document_empty, "context.getString(R.string.error_document_empty)", errors, RegistrationField.DOCUMENT.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            // Document validity depends on the session's country and on the
                            // selected document type, which may be null.
                            if (!ValidationUtils.isValidDocument(document, requireViewModel.sessionUseCase.getCountry(), documentType)) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_doc_format, "context.getString(R.string.error_doc_format)", errors, RegistrationField.DOCUMENT.code);
                            }
                        }
                        if (!(birthDate.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_empty_birth_date, "context.getString(R.string.error_empty_birth_date)", errors, RegistrationField.BIRTHDATE.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            // The first check tests age. A lenient parse confirms the text can be
                            // read as a date; the year, month and day are then taken from the "/"
                            // parts. Any parse failure leaves isAdult false and adds the
                            // error_older message.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            boolean isAdult = false;
                            try {
                                if (simpleDateFormat.parse(birthDate) != null) {
                                    List parts = StringsKt.split(birthDate, new String[]{"/"}, false, 0);
                                    String year = (String) parts.get(2);
                                    String month = (String) parts.get(1);
                                    String day = (String) parts.get(0);
                                    if (StringsKt.toIntOrNull(year) != null && StringsKt.toIntOrNull(month) != null && StringsKt.toIntOrNull(day) != null) {
                                        Calendar userBirthDate = Calendar.getInstance();
                                        // Calendar months count from zero, so one is subtracted
                                        // from the typed month: "15/03/2000" becomes year 2000,
                                        // month index 2, day 15.
                                        userBirthDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                                        Calendar limitDate = Calendar.getInstance();
                                        // Field 1 is Calendar.YEAR, so limitDate is now minus 18
                                        // years. The birth date must fall strictly before that
                                        // moment to count as adult.
                                        limitDate.add(1, -18);
                                        isAdult = userBirthDate.before(limitDate);
                                    }
                                }
                            } catch (ParseException e) {
                            }
                            if (!isAdult) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_older, "context.getString(R.string.error_older)", errors, RegistrationField.BIRTHDATE.code);
                            }
                            ValidationUtils dateValidationUtils = ValidationUtils.instance;
                            // The second check tests format. It requires exactly ten characters
                            // and a strict, non-lenient parse, so "31/02/2000" or "1/1/2000" fail
                            // here even if the lenient age check accepted them. Both checks write
                            // under the BIRTHDATE key.
                            boolean isValidDate = birthDate.length() == 10;
                            if (isValidDate) {
                                try {
                                    SimpleDateFormat strictDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    strictDateFormat.setLenient(false);
                                    strictDateFormat.parse(birthDate);
                                } catch (Exception e) {
                                    isValidDate = false;
                                }
                            }
                            if (!isValidDate) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_enter_valid_date, "context.getString(R.string.error_enter_valid_date)", errors, RegistrationField.BIRTHDATE.code);
                            }
                        }
                        if (!(phone.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_enter_phone, "context.getString(R.string.error_enter_phone)", errors, RegistrationField.PHONE.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            // Phone validity also depends on the session's country.
                            if (!ValidationUtils.isValidPhone(phone, requireViewModel.sessionUseCase.getCountry())) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_enter_valid_mobile_phone, "context.getString(R.stri\u2026enter_valid_mobile_phone)", errors, RegistrationField.PHONE.code);
                            }
                        }
                        if (!(password.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_empty_pass, "context.getString(R.string.error_empty_pass)", errors, RegistrationField.PASSWORD.code);
                        } else {
                            ValidationUtils validationUtils = ValidationUtils.instance;
                            // strength: 1 weak, 2 letters and digits, 3 letters, digits and symbols
                            int strength = 2;
                            // Both patterns require 8 to 32 characters. For example, "abcdefg1"
                            // matches only this pattern, giving strength 2, which is accepted.
                            // "abcdef1!" also matches the symbol pattern, giving strength 3.
                            // "abcdefgh" has no digit, so it keeps strength 1 and is rejected.
                            boolean hasLettersAndDigits = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,32}$").matcher(password).matches();
                            // [^\w\d\s] counts any character that is not a word character, a digit
                            // or whitespace as a symbol.
                            if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[^\\w\\d\\s]).{8,32}$").matcher(password).matches()) {
                                strength = 3;
                            } else if (!hasLettersAndDigits) {
                                strength = 1;
                            }
                            // Only strength 1 is rejected; strengths 2 and 3 both pass.
                            if (!(strength == 2 || strength == 3)) {
                                Map<Integer, String> errors = requireViewModel.fieldLabels;
                                MessageBuilder.putString(requireViewModel.context, R.string.error_low_strength_pass, "context.getString(R.stri\u2026.error_low_strength_pass)", errors, RegistrationField.PASSWORD.code);
                            }
                        }
                        if (!(passwordConfirmation.length() != 0)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_password_confirmation_empty, "context.getString(R.stri\u2026sword_confirmation_empty)", errors, RegistrationField.PASSWORD_CONFIRMATION.code);
                        } else if (!StringsKt.equals(password, passwordConfirmation, false)) {
                            Map<Integer, String> errors = requireViewModel.fieldLabels;
                            MessageBuilder.putString(requireViewModel.context, R.string.error_pass_match, "context.getString(R.string.error_pass_match)", errors, RegistrationField.PASSWORD_CONFIRMATION.code);
                        }
                        // The error map is posted only when it has entries, so a valid submit does
                        // not post an empty map to the error observer.
                        if (!requireViewModel.fieldLabels.isEmpty()) {
                            requireViewModel.fieldLabelsData.postValue(requireViewModel.fieldLabels);
                        }
                        // All checks passed. The request carries the raw field values, the country
                        // in both its two-letter and single-letter forms, and the loaded
                        // registration configuration. Progress is shown before the call, and
                        // RegistrationResponseHandler receives the result.
                        if (requireViewModel.fieldLabels.isEmpty()) {
                            String twoLetterCode = requireViewModel.sessionUseCase.getCountry().toTwoLetterCode();
                            String singleLetterCode = requireViewModel.sessionUseCase.getCountry().toSingleLetterCode();
                            requireViewModel.showProgress();
                            requireViewModel.registerUserUseCase.execute(new RegisterUserParams(new RegisterUserRequestData(name, surname, documentType != null ? Integer.valueOf(documentType.getId()) : null, document, email, birthDate, phone, twoLetterCode, singleLetterCode, requireViewModel.registrationConfig, password, "N", Boolean.FALSE, Boolean.FALSE)), new RegistrationResponseHandler(requireViewModel));
                        }
                    }
                });
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Empty: the fragment does no cleanup of its own when the binding is destroyed.
     */
    @Override
    public void onDestroyBinding() {
    }

    /**
     * Layout resource used for this screen's binding.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_registration_first_step;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
