package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business

import android.widget.ImageView
import com.squareup.picasso.Picasso
import norlator.mobile.wub.de.apothekeelixier.dagger.application.network.backendUrl
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor
import mobile.wub.de.ModauApotheke.R

/**
 * Shows an issue's preview: the magazine's current cover, the news placeholder while it loads or
 * when it can't be had.
 */
class IssuePreviewLoader(private val picasso: Picasso) {

    fun loadPreview(target: ImageView, descriptor: IssueDescriptor) {
        target.contentDescription = descriptor.issueId
        picasso.load(backendUrl(COVER_URL))
            .placeholder(R.drawable.ic_newsplaceholder)
            .error(R.drawable.ic_newsplaceholder)
            .into(target)
    }

    companion object {
        private const val COVER_URL = "https://covers.example/cover/current/3d/small/au.png"
    }
}
