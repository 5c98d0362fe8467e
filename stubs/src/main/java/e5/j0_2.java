// Stand-in for e5.j0_2 (Firebase measurement's service holder under a shrunk name): zzj gives its logger.
package e5;

public class j0_2 {
    private final v_2 logger = new v_2();

    public v_2 zzj() {
        return logger;
    }
}
