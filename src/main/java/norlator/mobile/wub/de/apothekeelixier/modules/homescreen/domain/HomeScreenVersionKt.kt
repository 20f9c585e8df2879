package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

private val isDigitsRegex = "[0-9]*".toRegex()

/**
 * Digit-only entries parse as integers, others sum their char codes ("ab" → 97+98 = 195); a bad
 * index or parse gives def.
 */
fun List<String>.getOr(index: Int, def: Int) = try {
    get(index).let { if (it.isDigitsOnly()) it.toInt() else it.sumBy { char -> char.toInt() } }
} catch (e: Exception) {
    def
}


private fun String.isDigitsOnly() = this matches isDigitsRegex


/**
 * True only when strictly newer.
 */
fun HomeScreenVersion.isNewerThan(other: HomeScreenVersion) = compareTo(other) > 0
