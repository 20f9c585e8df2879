package norlator.mobile.apothekeelixier.ui.commons

import androidx.annotation.StringRes

/** Enum constants offered as choices in a list show the text their item gives. */
interface EnumAdapter {

    interface Item {
        @StringRes
        fun getItemText(): Int
    }
}
