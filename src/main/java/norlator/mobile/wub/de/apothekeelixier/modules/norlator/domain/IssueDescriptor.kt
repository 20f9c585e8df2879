/*
 * Describes one issue as an ORMLite table row keyed by issue ID, and passes it between Android
 * components as a Parcelable. getFormattedName builds a display title from the ID's year-month
 * prefix and its eighth character, and falls back to the raw ID. The directory and archive paths
 * come from the ID under the app's files directory. writeToParcel and Creator.createFromParcel
 * must keep the same field order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobile.wub.de.ModauApotheke.R

@DatabaseTable
open class IssueDescriptor(
	@DatabaseField(id = true, columnName = COLUMN_ID)
	var issueId: String? = null,

	@DatabaseField
	var lastOpened: Date? = null,

	@DatabaseField
	var format: Format? = null,

	@DatabaseField
	var resolution: Resolution? = null,

	@DatabaseField(columnName = COLUMN_DOWNLOAD_COMPLETE)
	var flgDownloadComplete: Boolean = false,

	@DatabaseField
	internal var flgShown: Boolean = false
) : Parcelable {

	/**
	 * The download and shown flags stay false, so a descriptor built here counts as new and not
	 * yet downloaded.
	 */
	constructor(issueId: String, format: Format, resolution: Resolution) : this(issueId) {
		this.lastOpened = DateTimeUtils.toDate(Instant.now())
		this.format = format
		this.resolution = resolution
	}

	fun getFormattedName(context: Context, locale: Locale): String {
		return try {
			// Index 7 follows the seven-character yyyy-MM prefix, so "2021-03a" gives 1 and
			// "2021-03b" gives 15; a null or shorter ID throws and ends in the fallback below.
			val healthProfessionId = when (issueId?.get(7)) {
				'a' -> 1
				'b' -> 15
				else -> error("Invalid issue ID format: $issueId")
			}

			try {
				val inputFormat = SimpleDateFormat("yyyy-MM", locale)
				val outputFormat = SimpleDateFormat("MMMM", locale)
				val inputDateSubstring = issueId?.substring(0, 7)

				// Only the month name is printed in the given locale, so "2021-03" becomes "March"
				// for English.
				val formattedString = outputFormat.format(inputFormat.parse(inputDateSubstring))

				context.getString(R.string.issue_descriptor_title_format, healthProfessionId, formattedString)
			} catch (e: Exception) {
				throw IllegalStateException("Invalid issue ID format: $issueId", e)
			}
		} catch (e: Exception) {
			// Any failure from either block is logged and the plain ID is returned instead, or an
			// empty string when the ID is null.
			Logger.logDebugException("getFormattedName exception", e)
			issueId.orEmpty()
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Returns the directory for this issue
	 *
	 * @param context the Android context
	 */
	fun getIssueDirectory(context: Context): File {
		val baseDir = context.filesDir.absolutePath
		// Each format and resolution pair of one issue gets its own folder, such as
		// "2021-03a_ANDROID_RETINA"; a null part appears as "null".
		val dirName = "${issueId}_${format}_${resolution}"

		return File(baseDir, dirName)
	}

	/**
	 * Returns the issue's TGZ archive file
	 *
	 * @param context the Android context
	 */
	open fun getTgzFile(context: Context): File {
		val baseDir = context.filesDir.absolutePath
		// The archive name uses only the ID, so every format of one issue shares one archive path.
		val fileName = "${issueId}.tgz"

		return File(baseDir, fileName)
	}

	/**
	 * Returns if the issue is considered "new" and has not been shown yet.
	 *
	 * @return true if not shown yet
	 */
	val isNewIssue: Boolean
		get() = !flgShown

	/**
	 * Mark an issue as shown.
	 */
	fun setShown() {
		flgShown = true
	}

	/**
	 * Each nullable enum is written as a 0 or 1 presence marker followed by its name only when
	 * present.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(issueId)
		parcel.writeSerializable(lastOpened)

		if (format != null) {
			parcel.writeInt(1)
			parcel.writeString(format!!.name)
		} else {
			parcel.writeInt(0)
		}

		if (resolution != null) {
			parcel.writeInt(1)
			parcel.writeString(resolution!!.name)
		} else {
			parcel.writeInt(0)
		}

		parcel.writeInt(if (flgDownloadComplete) 1 else 0)
		parcel.writeInt(if (flgShown) 1 else 0)
	}

	enum class Format(val format: String) {
		IPAD("iPad"), ANDROID("android_tablet")
	}

	enum class Resolution(val resolution: String) {
		NORMAL("normal"), RETINA("retina")
	}

	class Creator : Parcelable.Creator<IssueDescriptor> {
		override fun newArray(size: Int): Array<IssueDescriptor?> {
			return arrayOfNulls(size)
		}

		/**
		 * valueOf throws if a stored name matches no enum constant.
		 */
		override fun createFromParcel(parcel: Parcel): IssueDescriptor {
			return IssueDescriptor(
				parcel.readString(),
				parcel.readSerializable() as Date?,
				if (parcel.readInt() != 0) Format.valueOf(parcel.readString()!!) else null,
				if (parcel.readInt() != 0) Resolution.valueOf(parcel.readString()!!) else null,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<IssueDescriptor> = Creator()

		const val COLUMN_ID = "issue_id"
		const val COLUMN_DOWNLOAD_COMPLETE = "flgDownloadComplete"
	}
}
