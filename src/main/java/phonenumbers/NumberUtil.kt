package phonenumbers

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.google.i18n.phonenumbers.internal.RegexBasedMatcher
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider
import java.util.logging.Logger

/**
 * The phone number operations the app resolves numbers with, over libphonenumber's data: reading
 * international numbers, the regions of each calling code, each region's numbering plan and the
 * matching of a national number against a type of number.
 */
class NumberUtil(private val util: PhoneNumberUtil) {
    val regionsByCountryCode: Map<Int, List<String>> by lazy {
        util.supportedCallingCodes.associateWith { util.getRegionCodesForCountryCode(it) }
    }

    val patternCache = PatternCache(100)

    private val matcher = RegexBasedMatcher.create()
    private val metadataSource = DefaultMetadataDependenciesProvider.getInstance().phoneNumberMetadataSource

    /**
     * Reads a number written in international form, with its leading "+".
     */
    fun parse(text: String): ParsedNumber {
        try {
            return ParsedNumber(util.parse(text, UNKNOWN_REGION))
        } catch (e: NumberParseException) {
            throw NumberParseError(e)
        }
    }

    fun metadataForRegion(region: String): RegionMetadata = RegionMetadata(metadataSource.getMetadataForRegion(region))

    /**
     * True when the national number has one of the description's possible lengths (any length, if
     * it lists none) and matches its pattern.
     */
    fun matchesDesc(nationalNumber: String, desc: PhoneNumberDesc): Boolean {
        val lengths = desc.possibleLengthList
        if (lengths.isNotEmpty() && !lengths.contains(nationalNumber.length)) {
            return false
        }
        return matcher.matchNationalNumber(nationalNumber, desc, false)
    }

    companion object {
        private const val UNKNOWN_REGION = "ZZ"

        @JvmField
        val logger: Logger = Logger.getLogger(NumberUtil::class.java.name)

        /**
         * The national number with the leading zeros it keeps, as dialled inside the country.
         */
        @JvmStatic
        fun nationalSignificantNumber(number: ParsedNumber): String =
            PhoneNumberUtil.getInstance().getNationalSignificantNumber(number.source)
    }
}
