package app.mappers;

/**
 * Whether an account request was answered with an account (kind 29, the Pix account): the
 * mapper app.converters.ResponseMapper under the name this caller imports.
 */
public final class ResultMapper extends app.converters.ResponseMapper {

    public ResultMapper(int kind) {
        super(kind);
    }
}
