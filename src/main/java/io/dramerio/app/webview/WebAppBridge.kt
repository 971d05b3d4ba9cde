/*
 * Lets script in the WebView call native actions once registerJsInterface has added this object as
 * "androidBridge": logging out, copying text, popping the fragment's back stack, toasts and
 * dialogs. showDialog reads its text from a JSON payload before choosing the UI.
 */
package io.dramerio.app.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import io.dramerio.app.R
import io.dramerio.app.extensions.mainScope
import io.dramerio.app.utils.EasyDialog
import kotlinx.coroutines.launch
import net.likepod.sdk.util.appContext
import net.likepod.sdk.util.copyTextToClipboard
import org.json.JSONObject

class WebAppBridge(
    val activity: Activity,
    val fragment: WebAppFragment,
    private val webView: WebView?,
) {
    fun registerJsInterface() {
        webView?.addJavascriptInterface(this, "androidBridge")
    }

    @JavascriptInterface
    fun logout(isExpired: Boolean = false) {
        WebAppUtil.logout(isExpired)
    }

    @JavascriptInterface
    fun copyToClipboard(text: String?) {
        // Null text is ignored and nothing is copied.
        text?.let {
            copyTextToClipboard(it)
        }
    }

    @JavascriptInterface
    fun popBackStack() {
        fragment.onPopBackStackFromJs()
    }

    @JavascriptInterface
    fun showToast(
        message: String?,
        isShort: Boolean = false,
    ) {
        val length =
            if (isShort) {
                Toast.LENGTH_SHORT
            } else {
                Toast.LENGTH_LONG
            }
        Toast.makeText(appContext, message, length).show()
    }

    @JavascriptInterface
    fun showDialog(
        type: String,
        payload: String,
    ) {
        // Malformed JSON makes JSONObject throw here, so nothing is shown.
        val jsonPayload = JSONObject(payload)
        val title = jsonPayload.optString("title", null)
        val message = jsonPayload.optString("message", appContext.getString(R.string.unknown_issue))
        // JavaScript interface calls arrive off the UI thread, so the dialog work is launched in
        // mainScope.
        mainScope.launch {
            // Matching ignores case, so "ERROR" picks the error dialog; other types fall back to a
            // long toast like "title: message".
            when (type.lowercase()) {
                "error" -> EasyDialog.error(activity, title, message)
                "success" -> EasyDialog.success(activity, title, message)
                else -> showToast("$title: $message")
            }
        }
    }
}
