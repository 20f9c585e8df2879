/*
 * Models the outcome of validating a form's email, phone and name fields as a closed set of cases,
 * each carrying a string resource id for its message.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.forms.validation

import mobile.wub.de.ModauApotheke.R

sealed class ValidationError(open val msg: Int = 0) {
    /**
     * Keeps the default msg of 0, which names no string resource, so callers should check for
     * NoError before resolving msg.
     */
    object NoError : ValidationError()

    data class EmailEmpty(override val msg: Int = R.string.settings_user_email_empty_error) : ValidationError()

    data class EmailInvalid(override val msg: Int = R.string.settings_user_email_incorrect) : ValidationError()

    data class PhoneInvalid(override val msg: Int = R.string.settings_user_phone_number_invalid) : ValidationError()

    data class PhoneEmpty(override val msg: Int = R.string.settings_user_phone_empty_error) : ValidationError()

    data class NameEmpty(override val msg: Int = R.string.settings_user_name_error) : ValidationError()
}
