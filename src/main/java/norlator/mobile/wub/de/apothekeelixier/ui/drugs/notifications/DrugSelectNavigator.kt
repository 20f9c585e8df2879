/*
 * createPdfShareIntent loads the favourites, writes them through writePdf and wraps the resulting
 * file in a send intent whose content URI comes from GenericFileProvider. writePdf reuses
 * DrugSelectPresenter.shareLines, so the PDF and the text share list the same lines, laid out with
 * the sizes from NotificationConfig.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import io.reactivex.Single
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.GenericFileProvider
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.DrugListItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions.LoadFavouriteDrugList
import norlator.mobile.wub.de.apothekeelixier.utils.AppStorage
import java.io.File

/**
 * Shares the user's favourites as a PDF written to the PDF directory: a heading, then one line per
 * item as in the text share, on as many pages as they need.
 */
class DrugSelectNavigator(
    private val context: Context,
    private val loadFavouriteDrugList: LoadFavouriteDrugList,
    private val notificationConfig: NotificationConfig
) {

    fun createPdfShareIntent(): Single<Intent> =
        loadFavouriteDrugList.loadFavouriteDrugs().map { items ->
            val file = writePdf(items)
            Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.my_drugs_share_subject))
                putExtra(Intent.EXTRA_STREAM, GenericFileProvider.uriFor(file, context))
                // Lets the receiving app read the file through the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

    private fun writePdf(items: List<DrugListItem>): File {
        val config = notificationConfig
        val paint = Paint().apply { textSize = config.textSize }
        // With 12-point text, lines are 18 points apart.
        val lineHeight = (config.textSize * 1.5f).toInt()
        val lines = listOf(context.getString(R.string.my_drugs_share_subject), "") +
            DrugSelectPresenter.shareLines(context, items)
        // With the defaults, (842 − 2 × 40) / 18 = 42 lines per page; there is at least one even
        // if the margins leave no room.
        val linesPerPage = ((config.pageHeight - 2 * config.margin) / lineHeight).coerceAtLeast(1)

        val document = PdfDocument()
        try {
            lines.chunked(linesPerPage).forEachIndexed { index, pageLines ->
                val page = document.startPage(PdfDocument.PageInfo.Builder(config.pageWidth, config.pageHeight, index + 1).create())
                // y is the text baseline: with the defaults, row 0 sits at 40 + 18 = 58.
                pageLines.forEachIndexed { row, line ->
                    page.canvas.drawText(line, config.margin.toFloat(), (config.margin + (row + 1) * lineHeight).toFloat(), paint)
                }
                document.finishPage(page)
            }
            // Every share overwrites the same file.
            val file = File(AppStorage.PDF_DIRECTORY, PDF_NAME)
            file.outputStream().use { document.writeTo(it) }
            return file
        } finally {
            // Closed in finally, so the document is released even if writing fails.
            document.close()
        }
    }

    private companion object {
        const val PDF_NAME = "my_drugs.pdf"
    }
}
