/*
 * Shows a contact form whose details are sent to a fuel distributor, then reports the outcome
 * through the view model. onCreate obtains the view model and subscribes observers for alerts,
 * progress, field errors and the current user. onCreateView caches the form views, builds the
 * clickable privacy-policy text and tags each input layout with a field code. onViewCreated wires
 * the listeners; the save button checks every field into a code-to-message map and either
 * publishes that map as errors or builds a request and runs the send use case. The companion
 * functions give the observer classes access to this fragment's progress indicator and alert
 * display.
 */
package com.welnevo.app.presentation.fuel_orders

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.alert.content.AlertContent
import app.analytics.ScreenName
import app.crypto.ValidationUtils
import app.setErrorManagingSpace
import app.databinding2.FormInputBinding
import app.distributor.params.v2.ContactToDistributorInputParams
import app.melvolin.ui.CommercialContactConsentHandler
import app.melvolin.ui.CommercialContactErrorObserver
import app.melvolin.ui.CommercialContactProgressObserver
import app.melvolin.ui.CommercialContactResultObserver
import app.melvolin.ui.CommercialContactSendHandler
import app.melvolin.ui.CommercialContactUserObserver
import app.melvolin.ui.CommercialContactViewModel
import app.melvolin.ui.CommercialContactRouting
import app.legal.collectives.ConsentType
import app.legal.collectives.GetConsentInfoInputParams
import app.map.view.LinkSpanFormatter
import app.nav.NavigationViewModel
import app.presentation.base.BaseTransitionFragment
import app.registration.RegistrationField
import com.welnevo.app.components.CustomTextInputLayout
import com.welnevo.app.domain.entities.fuel_order.ClientInformationParams
import com.welnevo.app.domain.entities.fuel_order.ContactToDistributorUseCaseRequestParams
import com.welnevo.welnevo.R
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import javax.inject.Inject

/**
 * The view model and routing are injected, and the view fields below are nullable because they are
 * only filled from the binding in onCreateView.
 */
class CommercialContactFragment :
    BaseTransitionFragment<CommercialContactViewModel, FormInputBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commercialContactRouting: CommercialContactRouting
    override fun getLayoutRes(): Int = R.layout.fragment_commercial_contact
    private lateinit var viewModel: CommercialContactViewModel

    private var backButton: ImageButton? = null
    private var nameInputLayout: CustomTextInputLayout? = null
    /**
     * The edit texts and the layout list are exposed as plain JVM fields, while the other views
     * stay private.
     */
    @JvmField var nameEditText: TextInputEditText? = null
    private var surnameInputLayout: CustomTextInputLayout? = null
    @JvmField var surnameEditText: TextInputEditText? = null
    private var cityInputLayout: CustomTextInputLayout? = null
    @JvmField var cityEditText: TextInputEditText? = null
    private var emailInputLayout: CustomTextInputLayout? = null
    @JvmField var emailEditText: TextInputEditText? = null
    private var phoneInputLayout: CustomTextInputLayout? = null
    @JvmField var phoneEditText: TextInputEditText? = null
    private var optionRadioGroup: RadioGroup? = null
    private var errorText: TextView? = null
    private var termsSwitch: Switch? = null
    private var saveButton: Button? = null
    @JvmField var inputLayouts: List<CustomTextInputLayout>? = null

    override fun getRouting(): NavigationViewModel
        = commercialContactRouting

    override fun onCreate(savedInstanceState: Bundle?) {
        // createViewModel must run first because it assigns the viewModel field that
        // super.onCreate and the observe calls below read.
        createViewModel()
        super.onCreate(savedInstanceState)
        // Each observer is bound to the fragment's own lifecycle, not the view's, and receives the
        // fragment so it can act on this screen.
        viewModel.alertEvents.observe(this, CommercialContactResultObserver<Any>(this) )
        viewModel.progressEvents.observe(this, CommercialContactProgressObserver<Any>(this))
        viewModel.idToMessageLiveData.observe(this, CommercialContactErrorObserver<Any>(this))
        viewModel.userLiveData.observe(this, CommercialContactUserObserver<Any>(this))

    }

    /**
     * This may be null when the title bar or its close button is not in the layout.
     */
    override fun getTriggerView(): View?
        = binding.titleBar?.closeButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is not used; the binding is read only after that call, and
        // its root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        eventTracking.trackScreen(ScreenName.COMMERCIAL_CONTACT_SCREEN)

        binding.lifecycleOwner = this
        binding.titleBar?.screenTitle?.setText(R.string.contact_distributor)
        backButton = binding.titleBar?.backButton
        nameInputLayout = binding.emailInputLayout
        nameEditText = binding.emailEditText
        surnameInputLayout = binding.addressInputLayout
        surnameEditText = binding.addressEditText
        cityInputLayout = binding.nameInputLayout
        cityEditText = binding.nameEditText
        emailInputLayout = binding.surnameInputLayout
        emailEditText = binding.surnameEditText
        phoneInputLayout = binding.phoneInputLayout
        phoneEditText = binding.phoneEditText
        optionRadioGroup  = binding.optionRadioGroup
        errorText  = binding.errorText

        val linkSpanFormatter = LinkSpanFormatter()
        // Tapping the link asks for the privacy-policy consent info in the device language, for
        // example "es" on a Spanish-language device, and CommercialContactConsentHandler receives
        // the result.
        val termsOfUseLink = object : ClickableSpan(){
            override fun onClick(textView: View) {
                viewModel.getConsentInfoUseCase.execute(
                        GetConsentInfoInputParams(ConsentType.POLICY_PRIVACY, Locale.getDefault().language),
                        CommercialContactConsentHandler(viewModel)
                )
            }

            // The link text is drawn in the corporate red with no underline; if the fragment has
            // no context at that moment, the default link colour is kept.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.corporateRed)
                }
                ds.isUnderlineText = false
            }
        }
        // The errorText view holds the privacy-policy acceptance sentence, with the clickable span
        // applied by LinkSpanFormatter.
        errorText?.let { textView ->
            textView.text = linkSpanFormatter.applyLinkSpans(context?.resources?.getString(R.string.accept_privacy_policy), termsOfUseLink)
            textView.movementMethod = LinkMovementMethod.getInstance() // Make the link clickable.
            textView.highlightColor = 0 // Prevent tap from changing link color.
        }

        termsSwitch = binding.termsSwitch
        saveButton = binding.saveButton

        binding.yesRadioButton?.setChecked(true)

        // Each layout's tag equals the key that the save handler uses for that field's error
        // message.
        nameInputLayout?.tag = RegistrationField.NAME.code
        surnameInputLayout?.tag = RegistrationField.SURNAME.code
        cityInputLayout?.tag = RegistrationField.CITY.code
        emailInputLayout?.tag = RegistrationField.EMAIL.code
        phoneInputLayout?.tag = RegistrationField.PHONE.code


        // mapNotNull drops any layout missing from the binding, so the list can have fewer than
        // five entries; when all are present the order is email, name, surname, city, phone.
        inputLayouts = listOf(
            emailInputLayout,
            nameInputLayout,
            surnameInputLayout,
            cityInputLayout,
            phoneInputLayout
        ).mapNotNull { it }

        return binding.root
    }
    /**
     * The keyboard is hidden only when some view in the activity has focus at pause time.
     */
    override fun onPause() {
        super.onPause()

        val view = activity?.currentFocus
        view?.let { v ->
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton?.setOnClickListener {
            handleBackPress()
        }
        // Each of the five watchers clears its own layout's error as soon as the text changes, so
        // a message left from the last save disappears once the user edits that field.
        nameEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameInputLayout?.setErrorManagingSpace(null)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        surnameEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                surnameInputLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        cityEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cityInputLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        emailEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailInputLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        phoneEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneInputLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The save button is enabled only while the terms switch is on; this listener does not set
        // the button's state before the first toggle.
        termsSwitch?.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                saveButton?.isEnabled = isChecked
            }
        })
        saveButton?.setOnClickListener {
            val name = nameEditText?.text.toString()
            val surname = surnameEditText?.text.toString()
            val city = cityEditText?.text.toString()
            val email = emailEditText?.text.toString()
            val phone = phoneEditText?.text.toString()
            // If neither the morning nor the evening option is checked, or the radio group is
            // missing, the preference falls back to the morning text.
            val time =  when (optionRadioGroup?.checkedRadioButtonId) {
                R.id.timePreferenceMorning -> getString(R.string.morning)
                R.id.timePreferenceEvening -> getString(R.string.evening)
                else ->  getString(R.string.morning)
            }

            // Field errors keyed by the field code used as the input layout tag
            viewModel.idToMessage = LinkedHashMap()
            // Name and surname are checked for emptiness first and only then for format, so a
            // field gets at most one message; city is only checked for emptiness.
            if (name.isEmpty()) {
                viewModel.idToMessage[RegistrationField.NAME.code] = viewModel.context.getString(R.string.error_empty_name)
            } else if (!ValidationUtils.isValidName(name)) {
                viewModel.idToMessage[RegistrationField.NAME.code] = viewModel.context.getString(R.string.error_name_not_valid)
            }
            if (surname.isEmpty()) {
                viewModel.idToMessage[RegistrationField.SURNAME.code] = viewModel.context.getString(R.string.error_enter_last_name)
            } else if (!ValidationUtils.isValidName(surname)) {
                viewModel.idToMessage[RegistrationField.SURNAME.code] = viewModel.context.getString(R.string.error_surname_not_valid)
            }
            if (city.isEmpty()) {
                viewModel.idToMessage[RegistrationField.CITY.code] = viewModel.context.getString(R.string.error_enter_city)
            }
            if (email.isEmpty()) {
                viewModel.idToMessage[RegistrationField.EMAIL.code] = viewModel.context.getString(R.string.error_enter_email)
            } else if (!ValidationUtils.isValidEmail(email)) {
                viewModel.idToMessage[RegistrationField.EMAIL.code] = viewModel.context.getString(R.string.error_enter_valid_email)
            }
            if (phone.isEmpty()) {
                viewModel.idToMessage[RegistrationField.PHONE.code] = viewModel.context.getString(R.string.error_enter_phone)
            } else if (!ValidationUtils.isValidPhone(phone, viewModel.sessionUseCase.getCountry())) {
                viewModel.idToMessage[RegistrationField.PHONE.code] = viewModel.context.getString(R.string.error_enter_valid_mobile_phone)
            }
            // For example, an empty name and the email "abc" give a map with the NAME entry and
            // then the EMAIL entry, in insertion order, which is posted for
            // CommercialContactErrorObserver and stops the send.
            if (viewModel.idToMessage.isNotEmpty()) {
                viewModel.idToMessageLiveData.value = viewModel.idToMessage
            }
            // Only a form with no errors reaches the request-building branch below.
            if (viewModel.idToMessage.isEmpty()) {
                val clientInformation = ClientInformationParams(name, surname, email, phone)
                // The contact email stored for the fuel order is passed as the distributor id of
                // the request.
                val distributorId = viewModel.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.getContactEmail()
                // Subject depends on the selected gas type
                val subject = when (viewModel.melvoLinUserDataInfoUseCase.fuelsOrderLocalDataSource.getOrderType()?.ordinal) {
                    1 -> "Contacto Comercial propano y granel"
                    2 -> "Contacto Comercial Gas\u00f3leo Calefacci\u00f3n"
                    else -> "Contacto Comercial Gas Envasado"
                }
                // The city and preferred time go into one message string, for example "City:
                // Toledo Hours: Morning" when the labels resolve to "City" and "Hours".
                val cityLabel = viewModel.context.getString(R.string.city)
                val hoursLabel = viewModel.context.getString(R.string.hours)
                val params = ContactToDistributorInputParams(
                    ContactToDistributorUseCaseRequestParams(
                        1,
                        cityLabel + ": " + city + " " + hoursLabel + ": " + time,
                        distributorId,
                        subject,
                        clientInformation
                    )
                )
                // Progress is shown before the use case starts, and CommercialContactSendHandler
                // receives the result of the send.
                viewModel.showProgress()
                viewModel.contactToDistributorUseCase.execute(params, CommercialContactSendHandler(viewModel))
            }
        }
        // The session user is published after the listeners are in place, so
        // CommercialContactUserObserver receives it once the view exists.
        viewModel.userLiveData.value = viewModel.sessionUseCase.getUser()
    }
    /**
     * Besides returning the view model, this stores it in the field that onCreate and the
     * listeners read.
     */
    override fun createViewModel(): CommercialContactViewModel {
        return ViewModelProvider(this, viewModelFactory).get(CommercialContactViewModel::class.java).also { viewModel = it }
    }
    override fun onDestroyBinding() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // The observers of this screen reach its progress and alert handling through these.
        @JvmStatic
        fun showLoading(fragment: CommercialContactFragment) = fragment.showProgressIndicator()

        @JvmStatic
        fun hideLoading(fragment: CommercialContactFragment) = fragment.dismissProgressIndicator()

        /**
         * The alert content is passed to the base fragment's showAlert for display.
         */
        @JvmStatic
        fun handleEvent(fragment: CommercialContactFragment, content: AlertContent) = fragment.showAlert(content)
    }
}
