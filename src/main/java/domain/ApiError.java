package domain;

/**
 * An error the wallet's server answers, by its code.
 */
public final class ApiError {
    public final ErrorCode code;

    public ApiError(ErrorCode code) {
        this.code = code;
    }
}
