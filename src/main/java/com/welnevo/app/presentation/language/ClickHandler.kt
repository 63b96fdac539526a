/*
 * Handles every click on the language screen, choosing the action by the integer kind given at
 * construction. Row clicks are forwarded to the matching radio button; CONFIRM stores the chosen
 * language, reapplies the locale and recreates the activity; BACK only navigates back.
 */
package com.welnevo.app.presentation.language

import android.view.View

import app.locale.LocaleHelper
import mmm.push.MmmClient
import mmm.push.MmmPreferences

import com.welnevo.app.presentation.MasterActivity

class ClickHandler(private val kind: Int, private val fragment: LanguageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Performing the button's click lets a tap anywhere on the row check that radio
            // button.
            SPANISH_CONTAINER -> fragment.bindingOf.spanishBt.performClick()

            PORTUGUESE_CONTAINER -> fragment.bindingOf.portugueseBt.performClick()

            ENGLISH_CONTAINER -> fragment.bindingOf.englishBt.performClick()

            CONFIRM -> {
                // English wins over Portuguese, and Spanish is the fallback, also when no button
                // is checked.
                val langCode = if (fragment.bindingOf.englishBt.isChecked) {
                    "EN"
                } else {
                    if (fragment.bindingOf.portugueseBt.isChecked) "PT" else "ES"
                }

                val masterActivity = fragment.activity as MasterActivity
                // Stored in lowercase, so "PT" is saved as "pt"; LocaleHelper still receives the
                // uppercase code.
                MmmPreferences.setStringPreference(masterActivity, "MMMSavedPreferences", "languageCode", langCode.lowercase(java.util.Locale.getDefault()))
                MmmClient.getInstance().updateLanguage()
                val context = LocaleHelper.persistLanguage(masterActivity, langCode)
                (masterActivity as MasterActivity).masterViewModel.attachContext(context)
                masterActivity.recreate()
                fragment.goBackOf()
            }

            BACK -> fragment.goBackOf()

            else -> throw NullPointerException()
        }
    }

    companion object {

        /**
         * Any kind other than the five below makes onClick throw.
         */
        val SPANISH_CONTAINER = 0

        val PORTUGUESE_CONTAINER = 1

        val ENGLISH_CONTAINER = 2

        val CONFIRM = 3

        val BACK = 4
    }
}
