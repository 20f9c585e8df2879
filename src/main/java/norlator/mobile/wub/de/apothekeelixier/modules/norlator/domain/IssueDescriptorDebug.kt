/*
 * Extends the issue descriptor for debug sources, meaning an issue loaded from a local archive
 * file or from a URL. A supplied tgzFile replaces the default archive path, and isDownload tells
 * the URL case apart. The two factories derive issueId from the file name or from the URL's last
 * path segment.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

class IssueDescriptorDebug(
	val apiSource: String? = null,
	internal var tgzFile: File? = null
) : IssueDescriptor() {

	override fun getTgzFile(context: Context): File {
		// When no file was given, the ID-based path in the files directory is used.
		return tgzFile ?: super.getTgzFile(context)
	}

	val isDownload: Boolean
		get() = apiSource != null

	/**
	 * These two fields are written first and the inherited ones after them, which createFromParcel
	 * reads back as a base descriptor and copies over.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(apiSource)
		parcel.writeSerializable(tgzFile)
		super.writeToParcel(parcel, flags)
	}

	class Creator : Parcelable.Creator<IssueDescriptorDebug> {
		override fun newArray(size: Int): Array<IssueDescriptorDebug?> {
			return arrayOfNulls(size)
		}

		override fun createFromParcel(parcel: Parcel): IssueDescriptorDebug {
			return IssueDescriptorDebug(
				parcel.readString(),
				parcel.readSerializable() as File?
			).apply {
				// The base Creator consumes the rest of the parcel. Its result is a separate
				// instance, so each field has to be copied over.
				val base = IssueDescriptor.CREATOR.createFromParcel(parcel)
				issueId = base.issueId
				lastOpened = base.lastOpened
				format = base.format
				resolution = base.resolution
				flgDownloadComplete = base.flgDownloadComplete
				flgShown = base.flgShown
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<IssueDescriptorDebug> = Creator()

		fun tgz(tgzFile: File): IssueDescriptorDebug {
			val returnVal = IssueDescriptorDebug(tgzFile = tgzFile)
			// The full file name, extension included, becomes the ID.
			returnVal.issueId = tgzFile.name

			return returnVal
		}

		fun url(url: String): IssueDescriptorDebug {
			val returnVal = IssueDescriptorDebug(apiSource = url)
			val uri = Uri.parse(url)
			// A URL ending in "/2021-03a" gives the ID "2021-03a". A URL with no path segment gets
			// a fixed placeholder ID.
			returnVal.issueId = uri.lastPathSegment ?: "debug_url"

			return returnVal
		}
	}
}
