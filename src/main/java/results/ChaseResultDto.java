package results;

/**
 * A scored result as the server sends it; lists of them put the highest score first.
 */
public final class ChaseResultDto {
    public long score;
}
