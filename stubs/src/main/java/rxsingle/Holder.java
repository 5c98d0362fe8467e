// Stand-in for RxJava's SingleOnErrorReturn: what an error turns into, through mapper or else the fallback value.
package rxsingle;

import rxfunctions.ErrorMapper;

public final class Holder {
    public final ErrorMapper mapper;
    public final Object fallback;

    public Holder(ErrorMapper mapper, Object fallback) {
        this.mapper = mapper;
        this.fallback = fallback;
    }
}
