package com.welnevo.app.presentation.webview.javascriptwebinterfaces

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject

/**
 * JavaScript bridge of the web views: the pages send their analytics events and user properties
 * through it to the app's Firebase Analytics. A page calls it as
 * `window.AnalyticsWebInterface.logEvent(name, jsonParams)`.
 */
class AnalyticsWebInterface(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Logs the event with the parameters of the JSON object; strings, integers and decimals are
     * kept with their type. A malformed JSON text logs the event without parameters.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        analytics.logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }

    private fun bundleFromJson(json: String?): Bundle {
        val result = Bundle()
        if (json.isNullOrEmpty()) return result
        try {
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                when (val value = jsonObject.get(key)) {
                    is String -> result.putString(key, value)
                    is Int -> result.putInt(key, value)
                    is Long -> result.putLong(key, value)
                    is Double -> result.putDouble(key, value)
                    else -> result.putString(key, value.toString())
                }
            }
        } catch (e: JSONException) {
            return Bundle()
        }
        return result
    }

    companion object {
        /** The name under which the pages reach this bridge. */
        val TAG: String = "AnalyticsWebInterface"
    }
}
