package predicates;

import app.functional.ValueMapper;
import app.model2.OrderActionResult;
import java.util.List;

/**
 * Status results, by kind: 17 picks the first result of a list that was refused (not DONE), or
 * null, so that a list of successes is dropped.
 */
public final class StatusFilter implements ValueMapper {
    public final int kind;

    public StatusFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        for (Object item : (List) value) {
            OrderActionResult.Result result = ((OrderActionResult) item).result;
            if (result != OrderActionResult.Result.DONE) {
                return result;
            }
        }
        return null;
    }
}
