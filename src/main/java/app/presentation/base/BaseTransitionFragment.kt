/*
 * Base for fragments that stack above earlier screens: each view is raised by the back stack
 * depth, a trigger view hides the keyboard and closes the screen with a slide-down return
 * transition, and subclasses get an onDelayedStart hook once a medium animation time has passed.
 */
package app.presentation.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.transition.Slide
import androidx.transition.Transition

abstract class BaseTransitionFragment<VM : BaseViewModelFragment, DB : ViewDataBinding> : NavigationFragment<VM, DB>() {

    private val handler = Handler()

    protected open val elevationOffset = 1.0f

    open fun hideKeyboardAndGoBack() {
        context?.let { ctx ->
            view?.let { v ->
                val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        // The return transition is set before closing so the exit uses the 250 ms linear slide
        // toward the bottom.
        returnTransition = createReturnTransition()
        viewModel.close()
    }

    private fun createReturnTransition(): Transition {
        return Slide(Gravity.BOTTOM).apply {
            setInterpolator(LinearInterpolator())
            setDuration(250)
            setStartDelay(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentManager?.let {
            // With two back stack entries and the default offset, Z becomes 3.0, drawing this view
            // above screens added earlier.
            view.translationZ = it.backStackEntryCount + elevationOffset
        }

        getTriggerView()?.setOnClickListener {
            hideKeyboardAndGoBack()
        }

        // Falls back to 400 ms when the fragment has no context.
        val duration = context?.resources?.getInteger(android.R.integer.config_mediumAnimTime) ?: 400
        handler.postDelayed({
            onDelayedStart()
        }, duration.toLong())
    }

    override fun onDestroyView() {
        // Dropping pending callbacks keeps onDelayedStart from running after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    protected abstract fun getTriggerView(): View?

    protected open fun onDelayedStart() {}
}
