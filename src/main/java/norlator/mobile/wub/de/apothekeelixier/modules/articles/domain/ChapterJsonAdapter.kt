/*
 * Converts Chapter objects to and from JSON objects with Moshi, using one String adapter for
 * title, content and overhead and a MediaCredits adapter for mediaCredits. fromJson records in a
 * bitmask which of the four keys appeared. It then calls the primary constructor, or, if any key
 * was missing, the defaults constructor found through reflection and cached in constructorRef.
 * toJson writes the four keys in a fixed order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.articles.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ChapterJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<Chapter>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"title", "content", "overhead", "mediaCredits")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"title")

	/**
	 * Unlike the string fields, a null read here is accepted and stored, matching the nullable
	 * mediaCredits property.
	 */
	private val nullableMediaCreditsAdapter: JsonAdapter<MediaCredits> =
			moshi.adapter(MediaCredits::class.java, emptySet(), "mediaCredits")

	@Volatile
	private var constructorRef: Constructor<Chapter>? = null

	override fun fromJson(reader: JsonReader): Chapter {
		reader.beginObject()
		// Bits 0 to 3 track title, content, overhead and mediaCredits in Options order; a bit
		// still set after the loop means that key was absent.
		var mask0 = -1
		var title: String? = null
		var content: String? = null
		var overhead: String? = null
		var mediaCredits: MediaCredits? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys and their values are skipped so extra fields do not stop
					// parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					mask0 = mask0 and 0xfffffffe.toInt()
					// A JSON null for a string throws instead of falling back to the empty-string
					// default.
					title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
							"title", reader)
				}
				1 -> {
					mask0 = mask0 and 0xfffffffd.toInt()
					content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
							"content", reader)
				}
				2 -> {
					mask0 = mask0 and 0xfffffffb.toInt()
					overhead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overhead",
							"overhead", reader)
				}
				3 -> {
					// The bit is cleared even when the value read is null, so an explicit null is
					// passed on as null and is not treated as absent.
					mask0 = mask0 and 0xfffffff7.toInt()
					mediaCredits = nullableMediaCreditsAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// 0xfffffff0 means all four low bits are cleared, so every key was present and the primary
		// constructor needs no defaults.
		return if (mask0 == 0xfffffff0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			@Suppress("UNCHECKED_CAST")
			Chapter(
					title as String,
					content as String,
					overhead as String,
					mediaCredits
					)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<Chapter> = this.constructorRef ?:
					Chapter::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, MediaCredits::class.java,
							Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
					.also { this.constructorRef = it }
			// For example, JSON with only title gives mask 0xfffffffe, so content and overhead
			// default to empty strings and mediaCredits to null.
			localConstructor.newInstance(
					title,
					content,
					overhead,
					mediaCredits,
					mask0,
					/* DefaultConstructorMarker */ null
					)
		}
	}

	override fun toJson(writer: JsonWriter, value_: Chapter?) {
		// Null is rejected; wrap with nullSafe() to write nullable values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("content")
		stringAdapter.toJson(writer, value_.content)
		writer.name("overhead")
		stringAdapter.toJson(writer, value_.overhead)
		writer.name("mediaCredits")
		nullableMediaCreditsAdapter.toJson(writer, value_.mediaCredits)
		writer.endObject()
	}

	override fun toString(): String {
		return "GeneratedJsonAdapter(Chapter)"
	}
}
