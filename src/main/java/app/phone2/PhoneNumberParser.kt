/*
 * Turns phone number strings into AppHelper values bound to a PhoneDialer client.
 * parseInternational cleans the input with TextUtils2.replaceCampus, parses it with the shared
 * number utility and maps its calling code to one region. It then gets or creates that region's
 * RegionPhoneCode in client.phoneCodes, so one instance per region code is shared between calls.
 * makeNumber builds the same result from a region and national number that are already known, and
 * invoke passes a string straight to client.dial.
 */
package app.phone2

import app.callbacks.AppHelper
import diagnostics.Logger2
import kotlin.text.u_2
import loglevels.LogLevel
import phonenumbers.NumberParseError
import phonenumbers.NumberUtil
import telephony.NumberUtilProvider
import app.phone.PhoneDialer
import app.phone.RegionPhoneCode
import commonutil.TextUtils2
import java.util.logging.Level

internal class PhoneNumberParser(val client: PhoneDialer) {
    private val logger = Logger2.create(PhoneNumberParser::class.java)

    /**
     * Read from the client's lazy country data on every access; nothing is cached here.
     */
    val defaultRegion: RegionPhoneCode
        get() = client.lazyCountryData.value

    operator fun invoke(`object`: String) {
        client.dial(`object`)
    }

    /**
     * Returns null for null input, for input the cleaning step rejects, for a calling code with no
     * region, when no region's metadata fits the number, and on NumberParseError, which is logged
     * at debug level.
     */
    fun parseInternational(internationalNumber: String?): AppHelper? {
        if (internationalNumber == null) {
            return null
        }

        val analysedPhone =
            TextUtils2.replaceCampus(
                internationalNumber,
            ) ?: return null

        val phoneUtil = NumberUtilProvider.get()
        try {
            val phoneNumber = phoneUtil.parse(analysedPhone)
            val regionCode = phoneNumber.countryCode
            val regionCodes = phoneUtil.regionsByCountryCode[regionCode] as List<String>?

            if (regionCodes == null) {
                val message =
                    "Missing/invalid country_code ($regionCode)"
                NumberUtil.logger.log(Level.INFO, message)
            }

            // With several regions for one calling code, take the first whose metadata fits the number.
            val regionCode_ =
                when {
                    regionCodes == null -> null
                    1 == regionCodes.size ->
                        regionCodes[0]

                    else -> {
                        val nationalNumber =
                            NumberUtil.nationalSignificantNumber(phoneNumber)
                        regionCodes.firstOrNull {
                            // When the region's metadata has leading digits, a prefix match
                            // (lookingAt) on the national significant number decides alone.
                            // Otherwise the number must match the general description and then at
                            // least one of the listed number types.
                            phoneUtil.metadataForRegion(it).let { metadata ->
                                if (metadata.hasLeadingDigits) {
                                    phoneUtil.patternCache.patternFor(metadata.leadingDigits)
                                        .matcher(nationalNumber).lookingAt()
                                } else {
                                    if (phoneUtil.matchesDesc(nationalNumber, metadata.generalDesc)) {
                                        phoneUtil.matchesDesc(nationalNumber, metadata.premiumRate) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.tollFree) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.sharedCost) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.voip) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.personalNumber) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.pager) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.uan) ||
                                            phoneUtil.matchesDesc(nationalNumber, metadata.voicemail) ||
                                            if (phoneUtil.matchesDesc(nationalNumber, metadata.fixedLine)) {
                                                if (!metadata.sameMobileAndFixedLinePattern) {
                                                    phoneUtil.matchesDesc(
                                                        nationalNumber,
                                                        metadata.mobile
                                                    )
                                                }
                                                true
                                            } else !metadata.sameMobileAndFixedLinePattern && phoneUtil.matchesDesc(
                                                nationalNumber,
                                                metadata.mobile
                                            )
                                    } else false
                                }
                            }
                        }
                    }
                }

            return (regionCode_?.let { countryCode ->
                val nationalNumber =
                    "${if (phoneNumber.italianLeadingZero) u_2.h(phoneNumber.leadingZeroCount, "0") else ""}${phoneNumber.nationalNumber}"
                val phoneCode = client.phoneCodes.getOrPut(
                    countryCode,
                ) {
                    RegionPhoneCode(countryCode)
                }
                AppHelper(
                    this.client,
                    phoneCode,
                    nationalNumber,
                )
            })
        } catch (e: NumberParseError) {
            client.logger.log(
                LogLevel.DEBUG,
                e,
                "Number parse exception: $analysedPhone",
            )
            return null
        }
    }

    /**
     * Returns null unless both arguments are non-null and cleaning succeeds. The cleaned text
     * serves only as that check: the AppHelper receives nationalNumber exactly as passed.
     */
    fun makeNumber(
        phoneCode: RegionPhoneCode?,
        nationalNumber: String?,
    ): AppHelper? {
        if (phoneCode != null && nationalNumber != null) {
            val cleanNationalNumber = TextUtils2.replaceCampus(nationalNumber)
            if (cleanNationalNumber != null) {
                return AppHelper(
                    this.client,
                    phoneCode,
                    nationalNumber,
                )
            }
        }
        return null
    }
}
