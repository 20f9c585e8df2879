/*
 * Parses version strings into four numeric parts and compares versions field by field.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain

data class Version(val major: Int = 0,
                   val minor: Int = 0,
                   val patch: Int = 0,
                   val suffix: Int = 0)
{
    /**
     * Splits on any of ".", "/", "-" or "_", so "1-2_3" gives parts 1, 2 and 3, and list positions
     * 0 to 3 feed major, minor, patch and suffix.
     */
    constructor(v: String) : this(v.split(splitMatcher))
    
    constructor(v: List<String>) : this(v.getOr(0, 0), v.getOr(1, 0), v.getOr(2, 0), v.getOr(3, 0))

    operator fun compareTo(other: Version): Int
    {
        return compareValuesBy(this, other, Version::major, Version::minor, Version::patch, Version::suffix)
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
            return true

        if(other !is Version)
            return false

        return major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                suffix == other.suffix
    }


    override fun hashCode(): Int
    {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + suffix
        return result
    }

    override fun toString(): String
    {
        return String.format("%s.%s.%s.%s", major, minor, patch, suffix)
    }

    companion object
    {
        private val splitMatcher = Regex("[./\\-_]")
    }
}
