/*
 * Shows a drug's dosage-form images in a two-column grid, with a heading and an optional bulleted
 * list of dimensions. Assigning dosageFormImageInfo drives the whole view: it pushes the filtered
 * images into the adapter, sets the heading, and rebuilds or hides the dimension text. The
 * constructor inflates the layout into this frame and looks up its views. Each grid cell gets a
 * content description, a gravity chosen from its position and a Picasso-loaded image.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DosageFormImageInfo
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DosageImage
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugDimensions
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import java.text.DecimalFormat
import mobile.wub.de.ModauApotheke.R

class DosageFromImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The initializer writes the backing field directly, so the setter does not run during
     * construction, before the views below are found.
     */
    var dosageFormImageInfo: DosageFormImageInfo = DosageFormImageInfo.NO_INFO
        set(value) {
            field = value
            // Only images whose hasImageInfo is true reach the grid; a null image list is passed
            // on as null.
            imagesAdapter.setItems(value.images?.filter { it.hasImageInfo })
            headingTitle.text = value.heading
            // A missing dimension falls back to DrugDimensions.NO_DIMENSIONS, so setDimensionsText
            // always gets a non-null value.
            setDimensionsText(value.dimension ?: DrugDimensions.NO_DIMENSIONS)
        }

    /**
     * With no dimensions, both the heading and the list are hidden. With dimensions, both are
     * shown again.
     */
    private fun setDimensionsText(value: DrugDimensions) {
        if (value.hasAnyDimensions) {
            // The text is only rebuilt here; the hiding branch leaves the previous text in place,
            // merely gone from view.
            dimensionsList.text = buildDimensionsText(value)
            dimensionsTitle.visibleOrGone = true
            dimensionsList.visibleOrGone = true
        } else {
            dimensionsTitle.visibleOrGone = false
            dimensionsList.visibleOrGone = false
        }
    }

    /**
     * This is declared before the init block because property initializers and init run in source
     * order, and setupImages in init attaches this adapter.
     */
    private val imagesAdapter: TypedViewHolderAdapter<DosageImage> = TypedViewHolderAdapter.Builder2<DosageImage>()
            .addFactory(DosageImageAdapter(R.layout.li_leaflet_dosages_image, DosageImage::class.java, this))
            .build()

    private val headingTitle: AppCompatTextView
    private val dimensionsTitle: TextView
    private val dimensionsList: TextView

    init {
        val view = inflate(context, R.layout.li_leaflet_dosages, this)
        headingTitle = view.findViewById(ViewIds.headingTitle)
        dimensionsTitle = view.findViewById(ViewIds.dimensionsTitle)
        dimensionsList = view.findViewById(ViewIds.dimensionsList)
        setupImages(view)
    }

    /**
     * Only positive values yield a line, and blank ones are dropped. Diameter 8500 and weight 2500
     * give "\t•\t" plus the diameter format with "8.5", then a newline, then "\t•\t" plus the
     * weight format with "2.5".
     */
    private fun buildDimensionsText(dimension: DrugDimensions): String =
        listOf(
            dimension.diameter.toGramsDecimal().toFormatedStringWithRes(R.string.leaflet_measures_diamiter_format),
            dimension.height.toGramsDecimal().toFormatedStringWithRes(R.string.leaflet_measures_height_format),
            dimension.width.toGramsDecimal().toFormatedStringWithRes(R.string.leaflet_measures_width_format),
            dimension.length.toGramsDecimal().toFormatedStringWithRes(R.string.leaflet_measures_length_format),
            dimension.weight.toGramsDecimal().toFormatedStringWithRes(R.string.leaflet_measures_weight_format)
        ).filter { it.isNotBlank() }
            .joinToString("\n", transform = { "\t\u2022\t$it" })


    // stored values are thousandths of the displayed unit
    private fun Long.toGramsDecimal(): Double {
        // Converting to Double before dividing keeps the fraction: 8500 gives 8.5, whereas Long
        // division would give 8.
        return (toDouble() / 1000)
    }

    private fun Long.toGrams(): Long {
        return (this / 1000)
    }

    private fun Double.toFormatedStringWithRes(@StringRes resId:Int): String{
        // Zero and negative values yield an empty string, which buildDimensionsText filters out,
        // so such a dimension gets no bullet.
        if(this > 0){
            return resources.getString(resId,doubleFormat.format(this))
        }
        return ""
    }

    private fun Long.toFormatedStringWithRes(@StringRes resId:Int): String{
        if(this > 0){
            return resources.getString(resId,integerFormat.format(this))
        }
        return ""
    }

    private fun setupImages(view: View) {
        // The grid sits inside the dosagesContent frame. The cast assumes the inflated layout
        // already gives it a GridLayoutManager; otherwise it throws.
        view.findViewById<FrameLayout>(ViewIds.dosagesContent)
            .findViewById<RecyclerView>(ViewIds.dosagesImages)
            .apply {
                adapter = imagesAdapter
                (layoutManager as GridLayoutManager).setSpanCount(2)
            }
    }

    private companion object{
        /**
         * The pattern has no required integer digit and at most two fraction digits, so 0.5
         * formats as ".5", 1.234 as "1.23" and 8.0 as "8". Separators come from the default
         * locale.
         */
        private val doubleFormat = DecimalFormat(".##")
        private val integerFormat = DecimalFormat("#")
    }

    private class DosageImageAdapter(
            @LayoutRes private val layoutRes: Int, dataClass: Class<DosageImage>, private val view: DosageFromImagesView
    ) : ViewHolderFactory<DosageImage>(dataClass) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<DosageImage> {
            return object : TypedViewHolder<DosageImage>(layoutRes, parent) {
                override fun bind(dataItem: DosageImage) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.leafletMeasurmentImage).contentDescription = dataItem.descriptionText
                    itemView.findViewById<AppCompatImageView>(ViewIds.leafletMeasurmentImage)
                            .also { imageHolder ->
                                imageHolder.layoutParams = view.run {
                                    // Position 0 gives (0+1)%2 = 1, which is END; position 1 gives
                                    // 0, which is START. First-column cells align to their end and
                                    // second-column cells to their start, pulling each pair toward
                                    // the middle of the two-span grid.
                                    val gravity = when ((getAdapterPosition() + 1) % 2) {
                                        0 -> Gravity.START or Gravity.CENTER_VERTICAL
                                        1 -> Gravity.END or Gravity.CENTER_VERTICAL
                                        else -> Gravity.CENTER
                                    }
                                    // Copying the existing params keeps the size and margins from
                                    // the layout, and only gravity changes. The cast requires the
                                    // image's current params to be MarginLayoutParams.
                                    FrameLayout.LayoutParams(imageHolder.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        this.gravity = gravity
                                    }
                                }
                            }
                            .also { Picasso.get().load(dataItem.url).into(it) }
                }
            }
        }
    }

}
