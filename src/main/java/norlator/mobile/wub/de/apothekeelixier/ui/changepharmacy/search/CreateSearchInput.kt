/*
 * Decides which kind of pharmacy search a typed text means and wraps the text in the matching
 * search input. The selector's stream supplies the search type first, and flatMap then builds the
 * input, so an error from the selector ends the stream before any input is made.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacySearchType
import norlator.mobile.wub.de.apothekeelixier.ui.pharmacysearch.PharmacySearchInput

import io.reactivex.Single

/**
 * Creates a [PharmacySearchInput] based on the given [String] text
 */
class CreateSearchInput(private val pharmacySearchTypeSelectorUseCase: SearchTypeSingle) : IoMainSingle<PharmacySearchInput, String> {
    override fun unscheduledStream(input: String): Single<PharmacySearchInput> = pharmacySearchTypeSelectorUseCase.unscheduledStream(input)
        .flatMap { searchType -> createInputSingle(input, searchType) }

    private fun createInputSingle(
        text: String,
        searchType: PharmacySearchType
    ): Single<PharmacySearchInput> {
        return Single.fromCallable {
            // Any type other than key code or zip code falls back to a name search, and the text
            // is passed on unchanged in every case.
            when (searchType) {
                PharmacySearchType.BY_KEY_CODE -> newKeyCodeInput(text)
                PharmacySearchType.BY_ZIP_CODE -> newZipCodeInput(text)
                else -> newNameInput(text)
            }
        }
    }

    private fun newKeyCodeInput(keyCode: String) = PharmacySearchInput.ByKeyCode(keyCode)

    private fun newNameInput(name: String) = PharmacySearchInput.ByName(name)

    private fun newZipCodeInput(zipCode: String) = PharmacySearchInput.ByZipCode(zipCode)
}
