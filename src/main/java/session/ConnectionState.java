/*
 * States that SessionManager broadcasts to its connection listeners; each constant can also carry
 * a reason text.
 */
package session;

public enum ConnectionState {
    Connected,
    InitializingApp,
    ProfileAccessDenied,
    AuthAccessDenied,
    OutdatedApp,
    JustUpdatedApp,
    NewVersionAvailable,
    AppDisabled,
    AppVersionActual,
    InvalidBundle,
    ServerError,
    AlreadyRegistered,
    NoRegistration,
    PublicRegistrationIsNotAllowed,
    RedirectToAnotherApp,
    LogoutAccount,
    SwitchProfile,
    RemoteDisconnect,
    InternalDisconnect,
    SigningIn,
    NoConnection,
    NotActivated,
    SignedIn;

    /**
     * Each enum constant exists once, so this field is shared by all users of the constant.
     * disconnect overwrites it on every call.
     */
    public String reason;
}
