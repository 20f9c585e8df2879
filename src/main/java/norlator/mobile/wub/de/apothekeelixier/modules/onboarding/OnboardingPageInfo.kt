/*
 * Holds one onboarding page's image, text resource and last-page flag. It is parcelled by hand so
 * it can travel in fragment arguments.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class OnboardingPageInfo(@DrawableRes val imageRes: Int,
                              @StringRes val titleRes: Int,
                              var isLast: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeInt(titleRes)
        // The fields are written as three ints in this order, so createFromParcel must read them
        // back in the same order, with isLast as 1 or 0.
        parcel.writeInt(if (isLast) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that the Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPageInfo> = PageInfoCreator()
    }

}

private class PageInfoCreator : Parcelable.Creator<OnboardingPageInfo> {

    override fun createFromParcel(source: Parcel) = OnboardingPageInfo(source.readInt(), source.readInt(), source.readInt() != 0)

    override fun newArray(size: Int) = Array<OnboardingPageInfo?>(size) { null }
}
