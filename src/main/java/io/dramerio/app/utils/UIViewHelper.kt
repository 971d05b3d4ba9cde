/*
 * Looks up an activity's loading, error, message and log views by id, each once on first use, so
 * they must not be read before the layout is set. showError and setLoadingVisible swap the content
 * container against the error or loading view, while log keeps a bounded list of timestamped lines
 * and redraws the log view from it.
 */
package io.dramerio.app.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.dramerio.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.likepod.sdk.view.ViewVisibility

class UIViewHelper(private val mActivity: AppCompatActivity) {

    /**
     * Declared non-null, unlike the others, so the layout must contain this view.
     */
    val loadingView: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.LoadingView)
    }

    val errorView: LinearLayout? by lazy {
        mActivity.findViewById<LinearLayout>(R.id.ErrorView)
    }

    val messageView: TextView? by lazy {
        mActivity.findViewById<TextView>(R.id.message)
    }

    val thumbnailView: ImageView? by lazy {
        mActivity.findViewById<ImageView>(R.id.errorThumbnail)
    }

    val containerView: View? by lazy {
        mActivity.findViewById<View>(R.id.fragmentContainerView)
    }

    val loggerView: TextView? by lazy {
        mActivity.findViewById<TextView>(R.id.logger)
    }

    /**
     * Buffer behind the log view; clearLog empties only the view, so these lines reappear on the
     * next log call.
     */
    private val logLines: ArrayList<String> = arrayListOf()

    /**
     * A given container is hidden instead of the default; a null message shows the generic error
     * string.
     */
    fun showError(message: String?, container: View?=null){
        thumbnailView?.setImageResource(R.drawable.ic_sad_face);
        messageView?.text = message ?: mActivity.getString(R.string.error);
        if(container != null) ViewVisibility.hide(container) else containerView?.let { ViewVisibility.hide(it) };
        errorView?.let { ViewVisibility.show(it) }
    }

    fun log(message: String?) {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Each line keeps the time it was added.
        val dateString: String = df.format(Date());
        val textView = loggerView;

        // Without a log view or a message, nothing is stored.
        if(textView != null && message != null){
            // Keep no more lines than the log view can display
            if(logLines.size >= (loggerView?.maxLines ?: 5)){
                // With maxLines 3 and three lines stored, the oldest goes before the fourth is
                // added.
                logLines.removeAt(0);
            }
            logLines.add("[${dateString}]: $message");
            clearLog();
            logLines.forEach {
                textView.append("$it\n")
            }
        }
    }

    fun setLoadingVisible(loading: Boolean = true) {
        if (loading) {
            containerView?.let { ViewVisibility.hide(it) }
            ViewVisibility.show(loadingView)
        } else {
            containerView?.let { ViewVisibility.show(it) }
            ViewVisibility.hide(loadingView)
        }
    }

    fun clearLog(){
        val textView = loggerView;
        textView?.text = "";
    }
}
