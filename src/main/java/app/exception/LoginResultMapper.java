/*
 * Maps one login step's value to the next single source for a location update handler, in one of
 * two modes. In mode 0 the value is a password, and the handler requests location with the stored
 * session and account id. In any other mode the value is an auth result, and its code decides
 * whether the result is passed on, the call fails, or location updates are requested. The
 * handler's warned flag is set along the way.
 */
package app.exception;

import account.AuthResult;
import account.Session;

import functions.Mapper;

import app.driver.location.LocationUpdateHandler;

import payments.ResultCode;

import streams.Deferred;

public final class LoginResultMapper implements Mapper, io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.SingleSource<Object>> {
    /**
     * Mode 0 treats the input as a password string; any other value treats it as an AuthResult.
     */
    public final int kind;
    public final LocationUpdateHandler loginHandler;
    public final Session session;
    public final String accountId;

    public LoginResultMapper(LocationUpdateHandler loginHandler,
                                   Session session, String accountId, int kind) {
        this.kind = kind;
        this.loginHandler = loginHandler;
        this.session = session;
        this.accountId = accountId;
    }

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<Object> apply(Object object) {
        switch (kind) {
            default: {
                AuthResult result = (AuthResult) object;
                LocationUpdateHandler this_ = loginHandler;
                ResultCode code = result.code;
                // Reset first, so after this call the flag is left set only for ordinals 5 and 13.
                this_.warned = false;
                // Branches on the result code's ordinal. Ordinal 5 sets warned and passes the
                // result on; 6 throws; 13 sets warned and requests location updates; any other
                // ordinal passes the result on with warned cleared.
                int i = code.ordinal();
                if (i != 5) {
                    if (i == 6) {
                        // Unchecked, so it leaves apply without being declared, and no result is
                        // returned for this code.
                        throw new RuntimeException("RE_CAPTCHA_REQUIRED is not supported");
                    }
                    if (i == 13) {
                        this_.warned = true;
                        return this_.requestLocationUpdates(session, accountId);
                    }
                } else {
                    this_.warned = true;
                }
                return Deferred.just(result);
            }
            case 0: {
                String password = (String) object;
                final LocationUpdateHandler this_ = loginHandler;
                final String accountId = this.accountId;
                final Session session = this.session;
                // The session and account id given at construction go with the password into the
                // handler's location request.
                return this_.requestLocation(session, password, accountId);
            }
        }
    }
}
