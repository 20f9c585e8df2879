package norlator.mobile.wub.de.apothekeelixier.ui.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import norlator.mobile.apothekeelixier.ui.commons.AfterTextChangedWatcher

/**
 * A text input layout that brings its own edit field; its error and hint are those of
 * [TextInputLayout].
 */
class ExtendedInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    /**
     * The kinds of text a field takes.
     */
    enum class FieldType {
        NORMAL, PHONE, EMAIL, PASSWORD
    }

    private val input = TextInputEditText(getContext()).also { addView(it) }

    /**
     * The entered text.
     */
    val text: Editable?
        get() = input.text

    /**
     * The listener gets the whole text after every change.
     */
    fun setOnTextChangedListener(listener: (String) -> Unit) {
        input.addTextChangedListener(AfterTextChangedWatcher { listener(it?.toString().orEmpty()) })
    }
}
