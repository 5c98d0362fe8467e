package api

/** The account's state a session is coordinated for. */
class AccountState
