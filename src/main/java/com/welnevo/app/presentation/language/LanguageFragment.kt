/*
 * Shows the language choice as three selectable rows plus confirm and back buttons. onCreateView
 * attaches one ClickHandler per control, each carrying its kind and this fragment, and
 * onViewCreated checks the row matching the saved language. bindingOf and goBackOf expose the
 * binding and back navigation so ClickHandler can drive this screen. ChangeCountryPresenter is
 * created in onCreate, but nothing in this file reads it beyond createViewModel.
 */
package com.welnevo.app.presentation.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.locale.LocaleHelper
import app.nav.NavigationViewModel
import app.analytics.ScreenName
import app.databinding2.PlaceOrderBinding
import app.presentation.base.BaseTransitionFragment
import app.settings.country.ChangeCountryPresenter
import app.settings.country.CountryRouting

import com.welnevo.welnevo.R

import javax.inject.Inject

class LanguageFragment : BaseTransitionFragment<ChangeCountryPresenter, PlaceOrderBinding>() {

    val bindingOf: PlaceOrderBinding
        get() = binding

    fun goBackOf() {
        goBack()
    }

    override fun getLayoutRes(): Int
        = R.layout.fragment_language

    /**
     * The close button of the title bar is the trigger view, while the back button is wired to
     * ClickHandler.BACK.
     */
    override fun getTriggerView(): View
        = binding.titleBar.closeButton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var routing: CountryRouting

    override fun getRouting(): NavigationViewModel
        = routing

    private lateinit var viewModel: ChangeCountryPresenter

    override fun handleBack(): Boolean {
        hideKeyboardAndGoBack()
        return true
    }

    override fun createViewModel(): ChangeCountryPresenter {
        val viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ChangeCountryPresenter::class.java)
        this.viewModel = viewModel
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        eventTracking.trackScreen(ScreenName.LANGUAGE_SCREEN)

        createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = binding
        binding.setLifecycleOwner(this)
        binding.titleBar.screenTitle.text = getString(R.string.language_selection)

        // Each control gets its own handler; the kind constant decides what the click does.
        binding.spanishContainer.setOnClickListener(ClickHandler(ClickHandler.SPANISH_CONTAINER, this))
        binding.portugueseContainer.setOnClickListener(ClickHandler(ClickHandler.PORTUGUESE_CONTAINER, this))
        binding.englishContainer.setOnClickListener(ClickHandler(ClickHandler.ENGLISH_CONTAINER, this))
        binding.confirmButton.setOnClickListener(ClickHandler(ClickHandler.CONFIRM, this))
        binding.titleBar.backButton.setOnClickListener(ClickHandler(ClickHandler.BACK, this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Matching is exact: only "EN" or "PT" pick those rows, and any other value, including
        // null, selects Spanish, the same fallback CONFIRM uses.
        val saved = LocaleHelper.getSavedLanguage(activity as Context)
        if ("EN" == saved) {
            // Both the radio button and its row are marked, so the row shows as selected too.
            binding.englishBt.isChecked = true
            binding.englishContainer.isSelected = true
        } else {
            if ("PT" == saved) {
                binding.portugueseBt.isChecked = true
                binding.portugueseContainer.isSelected = true
            } else {
                binding.spanishBt.isChecked = true
                binding.spanishContainer.isSelected = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyBinding() {

    }

}
