package settings;

/**
 * The account settings of the profile screen, by kind (4: the driver's account): provider holds
 * the repository its requests go through, and handler takes what a finished request hands on
 * (the sign-out once the account is gone).
 */
public final class Settings2 {
    public final int kind;
    public final Object provider;
    public final Object handler;

    public Settings2(int kind, Object provider, Object handler) {
        this.kind = kind;
        this.provider = provider;
        this.handler = handler;
    }
}
