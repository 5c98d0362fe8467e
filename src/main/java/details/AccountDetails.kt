package details

import api.AccountStatus

/** A payment account's details: its status. */
class AccountDetails(@JvmField val status: AccountStatus?)
