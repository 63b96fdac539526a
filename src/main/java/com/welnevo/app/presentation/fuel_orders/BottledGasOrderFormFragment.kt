/*
 * A form screen for ordering bottled gas. onCreate attaches observers on the view model's
 * LiveData. onCreateView assigns the public view fields from the binding and builds the privacy
 * policy link. onViewCreated loads road types and wires the listeners. Clicks go to
 * ButtonClickHandler, which reads these fields and writes validation messages back into the view
 * model, and renderForm copies a saved UiOrderResume back into the same fields.
 */
package com.welnevo.app.presentation.fuel_orders

import android.content.Context
import android.graphics.Color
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
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.analytics.ScreenName
import app.databinding2.SettingsFormBinding
import app.melvolin.ui.BottledGasOrderFormObserver
import app.melvolin.ui.BottledGasOrderFormObserver2
import app.melvolin.ui.BottledGasOrderResumeObserver
import app.melvolin.ui.BottledGasProgressObserver
import app.melvolin.ui.BottledGasRouting
import app.melvolin.ui.BottledGasViewModel
import app.melvolin.ui.ConsentResultHandler
import app.melvolin.ui.UiOrderResume
import app.legal.collectives.ConsentType
import app.legal.collectives.GetConsentInfoInputParams
import app.map.view.LinkSpanFormatter
import app.bratelio.spinner.RoadTypeAdapter
import app.nav.NavigationViewModel
import app.alert.content.AlertContent
import app.presentation.base.BaseTransitionFragment
import app.setErrorManagingSpace
import com.welnevo.app.components.CustomTextInputLayout
import com.welnevo.welnevo.R
import java.util.Locale
import javax.inject.Inject
import unnamed.FormErrorObserver

/**
 * Handles the order bottled gas general screen UI.
 */
class BottledGasOrderFormFragment : BaseTransitionFragment<BottledGasViewModel, SettingsFormBinding>() {

  /**
   * This must be injected before onCreate, because initViewModel reads it there. A lateinit read
   * before assignment throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var bottledGasRouting: BottledGasRouting

  override fun getRouting(): NavigationViewModel? {
    return bottledGasRouting
  }

  override fun getTriggerView(): View {
    return binding.toolbarBinding.rootContainer
  }

  /**
   * Only initViewModel assigns this, so any call to getViewModel before onCreate throws.
   */
  private lateinit var viewModel: BottledGasViewModel

  override fun getViewModel(): BottledGasViewModel = viewModel

  override fun initViewModel(): BottledGasViewModel {
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(BottledGasViewModel::class.java)
    return viewModel
  }

  /**
   * The view fields stay null until onCreateView assigns them, and every use goes through a safe
   * call. Their names describe their role on this screen and do not match the binding fields, for
   * example quantityText is binding.emailError.
   */
  var backButton: ImageButton? = null
  var incrementButton: ImageView? = null
  var decrementButton: ImageView? = null
  var quantityText: TextView? = null
  @JvmField var roadNameLayout: CustomTextInputLayout? = null
  var localityEditText: EditText? = null
  @JvmField var roadTypeSpinner: Spinner? = null
  @JvmField var streetNameLayout: CustomTextInputLayout? = null
  var roadNameEditText: EditText? = null
  var roadNumberEditText: EditText? = null
  var stairEditText: EditText? = null
  var apartmentEditText: EditText? = null
  var doorEditText: EditText? = null
  @JvmField var postalCodeLayout: CustomTextInputLayout? = null
  var floorEditText: EditText? = null
  var postalCodeEditText: EditText? = null
  var phoneEditText: EditText? = null
  var extraInfoEditText: EditText? = null
  var hasBottlesSwitch: Switch? = null
  var privacyPolicyText: TextView? = null
  var termsSwitch: Switch? = null
  var submitButton: Button? = null
  /**
   * renderForm reads this to turn a road type id into a spinner position. While it is null, no
   * selection is made.
   */
  @JvmField var roadTypeAdapter: RoadTypeAdapter? = null

  override fun getLayoutRes(): Int {
    return R.layout.fragment_bottled_gas_order_form
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // viewModel must exist before super.onCreate and the observers below are attached. They use the fragment itself,
    // not its view, as lifecycle owner.
    initViewModel()
    super.onCreate(savedInstanceState)
    viewModel.also { vm ->
      vm.orderResumeLiveData.observe(this, BottledGasOrderResumeObserver<Any>(this))
      vm.roadTypesLiveData.observe(this, BottledGasOrderFormObserver<Any>(this))
      // FormErrorObserver kinds 0, 1 and 2 pair with the text, title and error LiveData.
      // submitOrder fills these for an empty locality, an empty road name and a non-numeric floor.
      vm.textLiveData.observe(this, FormErrorObserver(0, this))
      vm.titleLiveData.observe(this, FormErrorObserver(1, this))
      vm.errorLiveData.observe(this, FormErrorObserver(2, this))
      vm.alertEvents.observe(this, BottledGasOrderFormObserver2<Any>(this))
      vm.progressEvents.observe(this, BottledGasProgressObserver<Any>(this))
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // The screen is tracked every time the view is created, not only once per fragment.
    eventTracking.trackScreen(ScreenName.BOTTLED_GAS_ORDER_FORM_SCREEN)
    binding.lifecycleOwner = this
    binding.toolbarBinding.screenTitle.setText(R.string.order_bottled_gas_general)

    backButton = binding.toolbarBinding.backButton
    incrementButton = binding.clearIcon
    decrementButton = binding.backIcon
    quantityText = binding.emailError
    roadNameLayout = binding.emailLayout
    localityEditText = binding.emailInput
    roadTypeSpinner = binding.countrySpinner
    streetNameLayout = binding.postalLayout
    roadNameEditText = binding.postalInput
    roadNumberEditText = binding.streetInput
    stairEditText = binding.nameInput
    apartmentEditText = binding.numberInput
    doorEditText = binding.floorInput
    postalCodeLayout = binding.surnameLayout
    floorEditText = binding.surnameInput
    postalCodeEditText = binding.cityInput
    phoneEditText = binding.passwordInput
    extraInfoEditText = binding.phoneInput
    hasBottlesSwitch = binding.saveSwitch

    privacyPolicyText = binding.passwordHint
    // A tap on the link shows progress and requests the privacy policy consent text in the device
    // language. ConsentResultHandler receives the result along with the view model.
    privacyPolicyText?.let { privacyPolicy ->
      val termsOfServiceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
          val vm = viewModel
          with(vm) {
            showProgress()
            getConsentInfoUseCase.execute(
              GetConsentInfoInputParams(ConsentType.POLICY_PRIVACY,
                Locale.getDefault().language), ConsentResultHandler(vm))
          }
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // If the fragment is detached, context is null and the link keeps the paint's default
          // color. The underline is removed in either case.
          context?.let { c ->
            ds.color = ContextCompat.getColor(c, R.color.corporateRed)
          }
          ds.isUnderlineText = false
        }
      }
      val privacyPolicyLink = LinkSpanFormatter()
      val text = privacyPolicyLink.applyLinkSpans(
        context?.resources?.getString(R.string.accept_privacy_policy),
        termsOfServiceSpan
      )
      privacyPolicy.text = text
      // ClickableSpan gets its clicks only through LinkMovementMethod. The transparent highlight
      // color hides the tap background.
      privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
      privacyPolicy.highlightColor = Color.TRANSPARENT
    }

    termsSwitch = binding.marketingSwitch
    submitButton = binding.submitButton

    viewModel.also { vm ->
      val country = vm.sessionUseCase.getCountry()
      // setValue must run on the main thread. The observer registered in onCreate is dispatched
      // while the fragment is at least started. onViewCreated sets the same value again.
      vm.roadTypesLiveData.value = vm.getBusinessMasterDataUseCase.getRoadTypes(country)
    }
    return binding.root
  }

  override fun onPause() {
    super.onPause()
    activity?.let { act ->
      act.currentFocus?.let { currentFocusedView ->
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.also { vm ->
      val country = vm.sessionUseCase.getCountry()
      vm.roadTypesLiveData.value = vm.getBusinessMasterDataUseCase.getRoadTypes(country)
    }
    // Each ButtonClickHandler kind selects one action: 0 goes back, 1 increments the quantity, 2
    // decrements it and 3 submits.
    backButton?.setOnClickListener(ButtonClickHandler(0, this))
    incrementButton?.setOnClickListener(ButtonClickHandler(1, this))
    decrementButton?.setOnClickListener(ButtonClickHandler(2, this))
    roadNameEditText?.also {
      it.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // not implemented
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // not implemented
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // Any edit to the road name clears the error shown on streetNameLayout, without waiting
          // for the next submit.
          streetNameLayout?.let { l -> l.setErrorManagingSpace(null) }
        }
      })
    }
    // The submit button follows the terms switch: checking the switch enables the button and
    // unchecking it disables the button.
    termsSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
      submitButton?.let { btn ->
        btn.isEnabled = isChecked
      }
    }
    submitButton?.let { btn ->
      btn.setOnClickListener(ButtonClickHandler(3, this))
    }
  }

  /**
   * Only the non-null values in formState overwrite a field, so a null keeps whatever the field
   * already shows. Each value goes back to the same view that submitOrder reads it from, for
   * example block goes to stairEditText.
   */
  fun renderForm(formState: UiOrderResume) {
    formState.numberOfBottles?.let { numberOfBottles ->
      quantityText?.text = numberOfBottles
    }
    formState.localityName?.let { localityName ->
      localityEditText?.setText(localityName)
    }
    formState.roadTypeId?.let { roadTypeId ->
      var roadTypeIndex: Int? = null
      roadTypeAdapter?.let { adapter ->
        adapter.roadTypes.forEachIndexed { index, roadType ->
          if (roadType.id == roadTypeId) {
            roadTypeIndex = index
          }
        }
      }
      if (null != roadTypeIndex) {
        roadTypeIndex?.let { position ->
          roadTypeSpinner?.setSelection(position)
        }
      }
    }
    formState.roadName?.let { roadName ->
      roadNameEditText?.setText(roadName)
    }
    formState.roadNumber?.let { roadNumber ->
      roadNumberEditText?.setText(roadNumber)
    }
    formState.block?.let { Block ->
      stairEditText?.setText(Block)
    }
    formState.portal?.let { Portal ->
      apartmentEditText?.setText(Portal)
    }
    formState.stairway?.let { Staircase ->
      doorEditText?.setText(Staircase)
    }
    formState.floor?.let { Floor ->
      floorEditText?.setText(Floor)
    }
    formState.letter?.let { Letter ->
      postalCodeEditText?.setText(Letter)
    }
    formState.policyNumber?.let { PolicyNumber ->
      phoneEditText?.setText(PolicyNumber)
    }
    // alreadyHaveBottles is not nullable, so the switch is always set from formState.
    hasBottlesSwitch?.isChecked = formState.alreadyHaveBottles
  }

  /**
   * These static forwarders take the fragment as an argument and call its instance methods, so
   * callers outside the class need no instance method reference.
   */
  companion object {
    @JvmStatic
    fun renderForm(fragment: BottledGasOrderFormFragment, formState: UiOrderResume) {
      fragment.renderForm(formState)
    }

    @JvmStatic
    fun handleEvent(fragment: BottledGasOrderFormFragment, alertContent: AlertContent?) {
      fragment.showAlert(alertContent)
    }

    /** Progress of a request: the progress indicator shows. */
    @JvmStatic
    fun showProgress(fragment: BottledGasOrderFormFragment) {
      fragment.showProgressIndicator()
    }

    /** The request is over: the progress indicator goes away. */
    @JvmStatic
    fun hideProgress(fragment: BottledGasOrderFormFragment) {
      fragment.dismissProgressIndicator()
    }
  }
}
