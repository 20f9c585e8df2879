/*
 * Reads and writes IssueListElement as JSON through Moshi, and hands the Date and String values to
 * adapters taken from the given Moshi instance. Keys are matched by index against a prepared
 * option list, and unknown keys are skipped. Both fields must be present and non-null, or parsing
 * throws.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class IssueListElementJsonAdapter(moshi: Moshi) : JsonAdapter<IssueListElement>() {

	/**
	 * The order matters: selectName returns 0 for lastModifiedAt and 1 for issueId, matching the
	 * branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"lastModifiedAt",
		"issueId"
	)

	private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
		Date::class.java,
		emptySet(), "lastModifiedAt")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(), "issueId")

	override fun fromJson(reader: JsonReader): IssueListElement {

		var lastModifiedAt: Date? = null
		var issueId: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null is rejected here, while a key that is missing altogether
				// is caught after the loop.
				0 -> lastModifiedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModifiedAt", "lastModifiedAt",
					reader
				)
				1 -> issueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueId", "issueId",
					reader
				)
				-1 -> {
					// The name and its value are both skipped, so later known keys are still read.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		return IssueListElement(
			lastModifiedAt = lastModifiedAt ?: throw Util.missingProperty("lastModifiedAt", "lastModifiedAt",
				reader
			),
			issueId = issueId ?: throw Util.missingProperty("issueId", "issueId",
				reader
			)
		)
	}

	override fun toJson(writer: JsonWriter, value: IssueListElement?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("lastModifiedAt")
		dateAdapter.toJson(writer, value.lastModifiedAt)
		writer.name("issueId")
		stringAdapter.toJson(writer, value.issueId)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(IssueListElement)"
}
