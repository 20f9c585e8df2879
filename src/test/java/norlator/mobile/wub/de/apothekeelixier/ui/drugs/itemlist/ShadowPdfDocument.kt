/*
 * Stands in for PdfDocument in Robolectric tests: startPage hands out pages backed by plain
 * canvases and remembers each with its PageInfo, and writeTo turns the text recorded on those
 * canvases into a minimal PDF. Pages are written in the order they were started. finishPage does
 * nothing, so anything drawn on a page before writeTo still reaches the output.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import java.io.OutputStream

/**
 * PdfDocument on the test machine, where Robolectric has no natives for it: each page is drawn on
 * Robolectric's recording canvas, and writeTo writes the text drawn on each page, where it was
 * drawn, as a plain PDF.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {

    /**
     * Pages in start order, each with the canvas its drawing was recorded on; writeTo reads them
     * all.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Canvas>>()

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val canvas = Canvas()
        pages += info to canvas
        // Page has no public constructor, so it is built by reflection through its declared
        // (Canvas, PageInfo) constructor.
        return PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(canvas, info)
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    protected fun writeTo(out: OutputStream) {
        // objects 1 to 3: catalogue, page tree, font; then a content stream and a page for each page
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>")
        val kids = pages.map { (info, canvas) ->
            val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
            // PDF's origin is bottom-left, so y becomes pageHeight minus y: on a page 842 high,
            // text drawn at y 100 lands at 742.
            val text = (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it) }.joinToString("\n") {
                // Backslashes are escaped first; escaping them after the parentheses would double
                // the backslashes added there.
                val escaped = it.text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                "BT /F1 ${it.paint.textSize} Tf ${it.x} ${info.pageHeight - it.y} Td ($escaped) Tj ET"
            }
            // Length counts bytes in windows-1252, one per character, which is how the stream is
            // finally written.
            objects += "<< /Length ${text.toByteArray(WIN_ANSI).size} >>\nstream\n$text\nendstream"
            // Appended right after its content stream: for the first page the list then holds 4
            // objects, so /Contents is 4 and this page becomes object 5.
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] " +
                "/Contents ${objects.size} 0 R /Resources << /Font << /F1 3 0 R >> >> >>"
            "${objects.size} 0 R"
        }
        // The page tree, held empty at index 1 so it stays object 2, is filled once all page
        // references are known.
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${kids.size} >>"
        val pdf = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder length before its object is appended; it equals the byte
        // offset only because windows-1252 writes one byte per character.
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        // Entry 0 is the free list head; every entry is exactly 20 bytes, as the PDF
        // cross-reference format requires.
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        // startxref points at the offset of the xref keyword taken above.
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(WIN_ANSI))
    }

    private companion object {
        val WIN_ANSI = charset("windows-1252")
    }
}
