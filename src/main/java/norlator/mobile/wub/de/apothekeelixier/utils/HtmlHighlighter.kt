/*
 * Wraps every literal, case-sensitive occurrence of a term in the held HTML in bold font tags of a
 * color resource; highlight returns this, so calls chain on the previous result.
 */
package norlator.mobile.wub.de.apothekeelixier.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class HtmlHighlighter(rawHtml: String, private val ctx: Context) {

    var html: String = rawHtml
        private set

    fun highlight(drug: String, @ColorRes color: Int) = apply {
        val regexKeywords: Regex = Regex(Regex.escape(drug))

        // Drops the alpha byte so the color formats as six hex digits: 0xFF2196F3 becomes #2196F3.
        val hexColor = ContextCompat.getColor(ctx, color) and 0x00FFFFFF

        html = html.replace(
                regexKeywords,
                "<b><font color=\"${"#%06X".format(hexColor)}\">$drug</font></b>"
        )
    }
}
