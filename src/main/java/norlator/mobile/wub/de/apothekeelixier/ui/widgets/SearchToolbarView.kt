/*
 * Puts a full-width single-line text field into a horizontal layout and sends every text change
 * into a BehaviorSubject, which textChanges offers as a stream; collapse empties the field, drops
 * its focus and hides the keyboard.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher
import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard

/**
 * A search field for the toolbar. Its text changes are offered as a stream.
 */
class SearchToolbarView(context: Context) : LinearLayout(context) {

    /**
     * Starts with "" and replays the latest text, so a new subscriber gets the current text at
     * once.
     */
    private val textChanges = BehaviorSubject.createDefault<CharSequence>("")

    private val input = EditText(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        hint = context.getString(R.string.action_search)
        inputType = InputType.TYPE_CLASS_TEXT
        setSingleLine()
        // A null Editable is sent as "", so the stream never carries null.
        addTextChangedListener(AfterTextChangedWatcher { text: Editable? -> textChanges.onNext(text?.toString().orEmpty()) })
    }

    init {
        addView(input)
    }

    /**
     * Handed out as an Observable, so callers subscribe instead of emitting.
     */
    fun textChanges(): Observable<CharSequence> = textChanges

    /** Clears the search and closes the keyboard. */
    fun collapse() {
        input.setText("")
        input.clearFocus()
        input.hideKeyboard()
    }
}
