/*
 * Keeps the knowledge screen's selected section, article language and language-selection flag, and
 * lets Android save and restore them through a Parcel. writeToParcel writes both enum names, then
 * the flag as an int, and StateCreator reads them back in that order, so the two must change
 * together.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.os.Parcel
import android.os.Parcelable

import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes

data class State(
	val knowledgeOption: KnowledgeSection = KnowledgeSection.getDefault(),
	val language: ArticleLanguageCodes = ArticleLanguageCodes.DE,
	val languageSelectionEnabled: Boolean = false) : Parcelable {

	class StateCreator : Parcelable.Creator<State> {

		override fun createFromParcel(parcel: Parcel) : State {
			return State(
				KnowledgeSection.valueOf(parcel.readString()!!),
				ArticleLanguageCodes.valueOf(parcel.readString()!!),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<State?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(knowledgeOption.name)
		parcel.writeString(language.name)
		parcel.writeInt(if (languageSelectionEnabled) 1 else 0)
	}

	companion object {
		private val DEFAULT = State()
		/**
		 * Every call returns the same instance, which cannot change because all properties are
		 * vals.
		 */
		fun getDefault(): State = DEFAULT

		@JvmField
		val CREATOR: Parcelable.Creator<State> = StateCreator()
	}
}
