/*
 * Collects a postal code and a bottled gas product, then asks for the distributors that serve
 * them. onCreate creates BottledGasViewModel2 and ties its LiveData to the views, so later writes
 * to that LiveData update the screen. onViewCreated seeds that state: spinner visibility by
 * country, a prefilled postal code, the product request and, for Spain only, the promo settings
 * request. The continue button checks both inputs before passing country, postal code and product
 * id to the distributors use case.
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

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.nav.NavigationViewModel
import app.analytics.ScreenName
import app.databinding2.PostalCodeBinding
import app.distributor.params.v2.BottledGasDistributorsInputParams
import app.presentation.base.BaseTransitionFragment
import app.melvolin.ui.BottledGasProductsResultHandler
import app.melvolin.ui.BottledGasPromoObserver
import app.melvolin.ui.BottledGasRouting
import app.melvolin.ui.BottledGasViewModel2
import app.melvolin.ui.DistributorsObserver2
import app.presentation.poi.ProductSpinnerAdapter
import app.melvolin.ui.model.NamedItem
import app.setErrorManagingSpace

import com.welnevo.app.domain.entities.authentication.Country
import com.welnevo.welnevo.R

import javax.inject.Inject

class RequestFuelFragment : BaseTransitionFragment<BottledGasViewModel2, PostalCodeBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.fragment_request_fuel


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bottledGasRouting: BottledGasRouting

    override fun getRouting(): NavigationViewModel
        = bottledGasRouting

    /**
     * Kept so onDestroyView can release it together with the spinner's adapter; replaced each time
     * a product list arrives.
     */
    var productAdapter: ProductSpinnerAdapter? = null

    override fun getTriggerView(): View
        = binding.titleBar!!.root

    private lateinit var viewModel: BottledGasViewModel2

    override fun getViewModel(): BottledGasViewModel2 = viewModel

    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        eventTracking.trackScreen(ScreenName.REQUEST_FUEL_SCREEN)

        val binding = binding
        // Lets binding expressions in the layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.titleBar!!.titleText.setText(R.string.order_bottled_gas_general)

        return binding.root
    }

    override fun createViewModel(): BottledGasViewModel2 {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(BottledGasViewModel2::class.java)
        this.viewModel = viewModel
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, which reads the view model, and the observers below,
        // since viewModel is lateinit and is assigned only by createViewModel.
        createViewModel()
        super.onCreate(savedInstanceState)

        // These observers are registered before the view exists; LiveData only delivers to
        // observers whose owner is at least started, which comes after onViewCreated, so binding
        // is in place when the lambdas run.
        viewModel.flagLiveData.observe(this) { binding.bottledGasProductSpinner.isVisible = it }
        viewModel.titleLiveData.observe(this) { binding.postalCodeEditText.setText(it) }
        viewModel.productsLiveData.observe(this) { onProductsLoaded(it) }
        viewModel.buttonLiveData.observe(this) { binding.continueButton.text = it }
        // Drives the postal code error; a null value, as sent on every edit, clears it.
        viewModel.descriptionLiveData.observe(this) { binding.postalCodeTextInputLayout.setErrorManagingSpace(it) }
        viewModel.imageLiveData.observe(this) { binding.footerImageView.setImageBitmap(it) }
        viewModel.textLiveData.observe(this) { binding.footerTextView.text = it }
        viewModel.alertEvents.observe(this) { showAlert(it) }
        viewModel.progressEvents.observe(this) { if (it) showProgressIndicator() else dismissProgressIndicator() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only for Portugal, which makes the product spinner visible through the observer in
        // onCreate; Spain or any other country hides it.
        viewModel.flagLiveData.value = viewModel.sessionUseCase40.getCountry() == Country.Portugal

        // Prefill the postal code: the stored one first, otherwise the one of the last order
        if (viewModel.melvoLinUserDataInfoUseCase.getPostalCode() != null) {
            viewModel.titleLiveData.value = viewModel.melvoLinUserDataInfoUseCase.getPostalCode()
        } else {
            // Reached only when no postal code is stored; with no historic order either, the field
            // is left unchanged.
            val userData = viewModel.melvoLinUserDataInfoUseCase.getHistoricOrder()
            if (userData != null) {
                viewModel.titleLiveData.value = userData.postalCode
            }
        }

        viewModel.showProgress()

        viewModel.getBottledGasProductsUseCase.execute(Unit, BottledGasProductsResultHandler(viewModel))

        // Promo settings are fetched only for Spain, so for example a Portugal session gets the
        // spinner but no promo request.
        val session = viewModel.sessionUseCase40.getCountry()
        if (session == Country.Spain) {
            viewModel.remoteSettingsUseCase.execute(Unit, BottledGasPromoObserver(viewModel))
        }

        // Any edit clears the error set when the postal code was submitted empty.
        binding.postalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.postalCodeTextInputLayout.setErrorManagingSpace(null)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.continueButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Null when the spinner has no selection or its item is not a NamedItem.
                val selectedProduct = binding.bottledGasProductSpinner.selectedItem as? NamedItem

                val viewModel = this@RequestFuelFragment.viewModel

                // toString never returns null, so this only tests emptiness; a field holding a
                // single space counts as filled.
                val postalCode = binding.postalCodeEditText.text.toString().isNullOrEmpty().not()
                if (!postalCode) {
                    // Only the postal code gets an error message; a missing or empty product id
                    // just stops the click.
                    viewModel.descriptionLiveData.value = viewModel.context.getString(R.string.postal_code_enter_empty)
                }

                val productId = selectedProduct?.id
                val validProduct = productId != null && productId.isNotEmpty()

                // Both checks run before this return so the postal code error appears even when
                // the product is also invalid.
                if (!validProduct || !postalCode) {
                    return
                }

                val countryCode = viewModel.sessionUseCase40.getCountry()
                val country = countryCode.toTwoLetterCode()
                val enteredPostalCode = binding.postalCodeEditText.text.toString()

                viewModel.showProgress()

                // validProduct being true implies selectedProduct is non-null here, so the empty
                // fallback is never used.
                val productId2 = selectedProduct?.id ?: ""

                // The observer also receives the selected product and the entered postal code
                // alongside the view model.
                viewModel.getBottledGasDistributorsUseCase.execute(
                    BottledGasDistributorsInputParams(country, enteredPostalCode, productId2),
                    DistributorsObserver2(viewModel, selectedProduct, enteredPostalCode)
                )
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Without a focused view there is no window token to pass, and nothing is hidden.
        val view = activity?.currentFocus
        view?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onDestroyBinding() {

    }

    override fun onDestroyView() {
        // Clears both references to the adapter before the base teardown runs.
        binding.bottledGasProductSpinner.adapter = null
        productAdapter = null
        super.onDestroyView()
    }

    /**
     * Ignored while the fragment has no context; otherwise builds a fresh adapter for the list and
     * puts it on the spinner.
     */
    private fun onProductsLoaded(products: List<NamedItem>) {
        context?.let {
            productAdapter = ProductSpinnerAdapter(it, products)
            binding.bottledGasProductSpinner.adapter = productAdapter
        }
    }

    companion object {
        // The Java observers of this screen reach its progress and product list through these.
        @JvmStatic
        fun showProgress(fragment: RequestFuelFragment) = fragment.showProgressIndicator()

        @JvmStatic
        fun hideProgress(fragment: RequestFuelFragment) = fragment.dismissProgressIndicator()

        @JvmStatic
        fun showProducts(fragment: RequestFuelFragment, products: List<NamedItem>) = fragment.onProductsLoaded(products)
    }
}
