/*
 * Hosts an emergency pharmacy map fragment in its own activity. createIntent builds a map fragment
 * only to take its arguments, then packs them with a title into a parcelable DetailIntentExtras
 * under a fixed key. onCreate unpacks these extras, recreates the fragment by reflection and adds
 * it to the container. DetailIntentExtras and its CREATOR are tied together by the order in which
 * fields are written and read.
 */
package norlator.mobile.wub.de.apothekeelixier.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.App
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.emergency.EmergencyPharmacy
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseActivity
import norlator.mobile.app.de.apothekeelixier.ui.emergency.EmergencyPharmacyMapFragment
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.FragmentAddTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.slideInFromRight
import mobile.wub.de.ModauApotheke.R

class EmergencyDetailsPharmacyActivity : BaseActivity() {

    private fun showDetailFragment(extras: DetailIntentExtras) {
        val fm = supportFragmentManager
        val fragment = createFragment(extras)
        // The fragment is not added to the back stack, so a back press leaves the activity instead
        // of removing the fragment.
        FragmentAddTransaction(
            fragmentManager = fm,
            fragment = fragment,
            containerId = R.id.fragment_container,
            addToBackStack = false
        ).show(SlideBottomTransition.INSTANCE)
    }

    override fun onBackPressed() {
        // The default back handling runs first, then slideInFromRight(true), the same call
        // onCreate makes.
        super.onBackPressed()
        slideInFromRight(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slideInFromRight(true)
        setContentView(R.layout.actvity_emergency_pharmacy_details)
        findViewById<AppCompatImageView>(norlator.mobile.wub.de.apothekeelixier.R.id.closeButton).setOnClickListener {
            finish()
        }
        // extractExtras throws unless the intent carries the extras that createIntent adds, so the
        // activity must be started through createIntent.
        showDetailFragment(extractExtras(intent))
    }

    class DetailIntentExtras(
        var fragmentArgs: Bundle? = null,
        var title: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the bundle and then the title; createFromParcel must read them in this same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeBundle(fragmentArgs)
            dest.writeString(title)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DetailIntentExtras> = object : Parcelable.Creator<DetailIntentExtras> {
                override fun createFromParcel(source: Parcel): DetailIntentExtras {
                    return DetailIntentExtras().apply {
                        // The bundle is read here without a class loader; createFragment assigns
                        // one to it later.
                        fragmentArgs = source.readBundle()
                        title = source.readString()
                    }
                }

                override fun newArray(size: Int): Array<DetailIntentExtras?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Either field may be null; null arguments leave the recreated fragment without
             * arguments.
             */
            fun create(fragmentArgs: Bundle?, title: String?): Parcelable {
                return DetailIntentExtras().apply {
                    this.fragmentArgs = fragmentArgs
                    this.title = title
                }
            }
        }
    }

    companion object {

        /**
         * The key is the class's simple name plus _EXTRA_DATA.
         */
        private val EXTRA_DATA_KEY = EmergencyDetailsPharmacyActivity::class.java.simpleName + "_EXTRA_DATA"

        /**
         * This fragment instance serves only to produce an arguments bundle; the activity creates
         * its own instance later. The title is the localized emergency_list_today string.
         */
        @JvmStatic
        fun createIntent(pharmacy: EmergencyPharmacy, context: Context): Intent =
            buildIntent(
                fragment = EmergencyPharmacyMapFragment.newInstance(pharmacy),
                context = context,
                title = context.getString(R.string.emergency_list_today)
            )

        protected val extraKey: String
            get() {
                return EXTRA_DATA_KEY
            }

        @JvmStatic
        protected fun extractExtras(intent: Intent): DetailIntentExtras {
            // getParcelableExtra yields null when the extra is missing, and that null becomes an
            // IllegalStateException.
            return intent.getParcelableExtra<DetailIntentExtras>(extraKey)
                ?: throw IllegalStateException("Invalid intent, have to be created by EmergencyDetailsPharmacyActivity.withFragment() call!")
        }

        @JvmStatic
        private fun buildIntent(
            fragment: Fragment,
            context: Context,
            title: String
        ) = Intent(context, EmergencyDetailsPharmacyActivity::class.java).putExtra(
            extraKey,
            DetailIntentExtras.create(fragment.arguments, title)
        )

        @JvmStatic
        protected fun createFragment(extras: DetailIntentExtras): Fragment {
            return (try {
                // Class.newInstance calls the public no-arg constructor. Any failure, including
                // one thrown inside that constructor, is rethrown as IllegalArgumentException.
                EmergencyPharmacyMapFragment::class.java.newInstance()
            } catch (iae: Exception) {
                throw IllegalArgumentException("Fragment of type: " + EmergencyPharmacyMapFragment::class.java + " has no public no-arg constructor", iae)
            }).apply {
                arguments = extras.fragmentArgs
                // Setting the App class loader lets parcelable values inside the arguments be
                // unmarshalled when they are read.
                arguments?.also { it.classLoader = App::class.java.classLoader }
            }
        }

    }
}
