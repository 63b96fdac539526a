/*
 * Runs a bottled-gas order form that collects name, surname, document type and number, email and
 * phone. onCreate builds the view model and subscribes four observers to its LiveData, passing
 * each observer this fragment. onCreateView caches the binding's views in public fields, tags each
 * input layout with a RegistrationField code, and seeds the document-type list. onViewCreated
 * attaches text watchers that clear a field's error while the user types, and attaches
 * FormClickListener to the back and continue buttons. The companion's static helpers take the
 * fragment as an argument so that outside classes such as FormClickListener can act on it.
 */
package com.welnevo.app.presentation.fuel_orders

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.welnevo.app.components.CustomTextInputLayout
import com.welnevo.app.domain.entities.DocumentTypeId
import app.presentation.base.BaseTransitionFragment
import app.presentation.poi.DocumentTypeSpinnerAdapter
import app.registration.RegistrationField
import app.document.model.DocumentTypeItem
import app.melvolin.ui.BottledGasRouting
import app.melvolin.ui.BottledGasUserFormErrorObserver
import app.melvolin.ui.BottledGasUserFormObserver
import app.melvolin.ui.BottledGasUserFormProgressObserver
import app.melvolin.ui.BottledGasUserFormSpinnerObserver
import app.melvolin.ui.BottledGasUserFormViewModel
import app.melvolin.ui.UiUserResume
import app.nav.NavigationViewModel
import app.analytics.ScreenName
import app.setErrorManagingSpace
import app.databinding2.PersonalDataBaseBinding
import com.welnevo.welnevo.R
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class BottledGasUserFormFragment : BaseTransitionFragment<BottledGasUserFormViewModel, PersonalDataBaseBinding>() {
    /**
     * Assigned only in createViewModel, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BottledGasUserFormViewModel

    override fun getViewModel(): BottledGasUserFormViewModel = viewModel
    /**
     * These view fields stay null until onCreateView fills them from the binding, which is why
     * every use goes through a safe call. They are public so the companion helpers and
     * FormClickListener can read them.
     */
    var backButton: ImageButton? = null
    var nameLayout: CustomTextInputLayout? = null
    var nameInput: TextInputEditText? = null
    var surnameLayout: CustomTextInputLayout? = null
    var surnameInput: TextInputEditText? = null
    @JvmField var documentTypeSpinner: Spinner? = null
    /**
     * renderFormState reads this to turn a document type id into a spinner position, and it skips
     * that step while the field is null.
     */
    @JvmField var documentTypeAdapter: DocumentTypeSpinnerAdapter? = null
    var documentLayout: CustomTextInputLayout? = null
    var documentInput: TextInputEditText? = null
    var emailLayout: CustomTextInputLayout? = null
    var emailInput: TextInputEditText? = null
    var phoneLayout: CustomTextInputLayout? = null
    var phoneInput: TextInputEditText? = null
    var submitButton: Button? = null

    /**
     * createViewModel reads this field at the start of onCreate, so injection has to be finished
     * by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bottledGasRouting: BottledGasRouting

    override fun getRouting(): NavigationViewModel {
        return bottledGasRouting
    }

    override fun getTriggerView(): View? {
        return binding.titleBar.rootContainer
    }

    /**
     * Holds the five tagged layouts in the order email, name, surname, document, phone.
     */
    @JvmField var inputLayouts: List<CustomTextInputLayout?>? = null

    // region Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model has to exist before super.onCreate and the observers below read its LiveData, as viewModel
        // is lateinit.
        createViewModel()
        super.onCreate(savedInstanceState)

        // The owner is the fragment, not its view, so these observers outlive view recreation and
        // receive values only while the fragment is started.
        viewModel.userFormState.observe(this, BottledGasUserFormObserver<Any>(this))
        viewModel.progressEvents.observe(this, BottledGasUserFormProgressObserver<Any>(this))
        viewModel.productsLiveData.observe(this, BottledGasUserFormSpinnerObserver<Any>(this))
        viewModel.showErrorLiveData.observe(this, BottledGasUserFormErrorObserver<Any>(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The return value is ignored, but every line below reads binding, so binding has to be
        // usable once this call returns.
        super.onCreateView(inflater, container, savedInstanceState)

        eventTracking.trackScreen(ScreenName.BOTTLED_GAS_USER_FORM_SCREEN)

        // Lets LiveData used in binding expressions update the layout while this fragment is
        // active.
        binding.setLifecycleOwner(this)
        binding.titleBar.screenTitle.setText(R.string.order_bottled_gas_general)

        backButton = binding.titleBar.backButton

        nameLayout = binding.nameInputLayout
        nameInput = binding.nameEditText

        surnameLayout = binding.surnameInputLayout
        surnameInput = binding.surnameEditText

        documentTypeSpinner = binding.documentTypeSpinner

        documentLayout = binding.documentNumberInputLayout
        documentInput = binding.documentNumberEditText

        emailLayout = binding.emailInputLayout
        emailInput = binding.emailEditText

        phoneLayout = binding.phoneInputLayout
        phoneInput = binding.phoneEditText

        submitButton = binding.continueButton

        // A layout can be matched to its form field by reading back the RegistrationField code
        // stored as its tag.
        nameLayout?.setTag(RegistrationField.NAME.code)
        surnameLayout?.setTag(RegistrationField.SURNAME.code)
        documentLayout?.setTag(RegistrationField.DOCUMENT.code)
        emailLayout?.setTag(RegistrationField.EMAIL.code)
        phoneLayout?.setTag(RegistrationField.PHONE.code)

        inputLayouts = listOf(emailLayout,
                nameLayout,
                surnameLayout,
                documentLayout,
                phoneLayout)

        // The list holds NIF/NIE first and passport second. Assigning it to productsLiveData
        // delivers it to the spinner observer subscribed in onCreate, and each onCreateView sends
        // it again.
        val list: MutableList<DocumentTypeItem> = mutableListOf()
        list.add(DocumentTypeItem(DocumentTypeId.Nif_Nie, viewModel.context.getString(R.string.nif_nie)))
        list.add(DocumentTypeItem(DocumentTypeId.Passport, viewModel.context.getString(R.string.passport)))

        viewModel.productsLiveData.value = list

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Closes the soft keyboard if some view in the activity has focus at pause time; flag 0
        // adds no extra hide options.
        val view = activity?.currentFocus
        if (view != null) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Code 0 makes FormClickListener handle back, and code 1 (below) makes it submit the form.
        backButton?.setOnClickListener(FormClickListener(0, this))

        // Each of the five watchers clears only its own layout's error on every text change, so an
        // error disappears once the user edits that field; the other two callbacks do nothing.
        nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                nameLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        surnameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                surnameLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        documentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                documentLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                emailLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                phoneLayout?.setErrorManagingSpace(null)
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        submitButton?.setOnClickListener(FormClickListener(1, this))
    }

    override fun createViewModel(): BottledGasUserFormViewModel {
        // The provider is scoped to this fragment and uses the injected factory, so it hands back
        // the same instance across configuration changes. The call also fills the lateinit field.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BottledGasUserFormViewModel::class.java)

        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    override fun onDestroyBinding() {}

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bottled_gas_user_form
    }

    companion object {

        @JvmStatic
        fun refreshScreen(fragment: BottledGasUserFormFragment) {
            fragment.dismissProgressIndicator()
        }

        @JvmStatic
        fun showErrors(fragment: BottledGasUserFormFragment) {
            fragment.showProgressIndicator()
        }

        @JvmStatic
        fun renderFormState(fragment: BottledGasUserFormFragment, value: UiUserResume) {
            value.name?.let {
                fragment.nameInput?.setText(it)
            }

            value.surname?.let {
                fragment.surnameInput?.setText(it)
            }

            value.documentType?.let {
                fragment.documentTypeAdapter?.findPositionById(it.toInt())?.let { itr ->
                    fragment.documentTypeSpinner?.setSelection(itr)
                }
            }

            value.documentNumber?.let {
                fragment.documentInput?.setText(it)
            }

            value.email?.let {
                fragment.emailInput?.setText(it)
            }

            value.phone?.let {
                fragment.phoneInput?.setText(it)
            }
        }

        @JvmStatic
        internal fun handleBackPressed(fragment: BottledGasUserFormFragment): Boolean {
            return fragment.handleBackPress()
        }
    }
}
