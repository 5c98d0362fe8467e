package phonenumbers

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc

/**
 * The numbering plan of one region: the leading digits that single it out, when it has them, and
 * the description of each type of number.
 */
class RegionMetadata(private val metadata: PhoneMetadata) {
    val hasLeadingDigits: Boolean
        get() = metadata.hasLeadingDigits()

    val leadingDigits: String
        get() = metadata.leadingDigits

    val sameMobileAndFixedLinePattern: Boolean
        get() = metadata.sameMobileAndFixedLinePattern

    val generalDesc: PhoneNumberDesc get() = metadata.generalDesc
    val premiumRate: PhoneNumberDesc get() = metadata.premiumRate
    val tollFree: PhoneNumberDesc get() = metadata.tollFree
    val sharedCost: PhoneNumberDesc get() = metadata.sharedCost
    val voip: PhoneNumberDesc get() = metadata.voip
    val personalNumber: PhoneNumberDesc get() = metadata.personalNumber
    val pager: PhoneNumberDesc get() = metadata.pager
    val uan: PhoneNumberDesc get() = metadata.uan
    val voicemail: PhoneNumberDesc get() = metadata.voicemail
    val fixedLine: PhoneNumberDesc get() = metadata.fixedLine
    val mobile: PhoneNumberDesc get() = metadata.mobile
}
