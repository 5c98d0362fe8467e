package payments;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * The wallet server's calls as the top-up and linking code makes them: a call by name with its
 * parameters, answered once.
 */
public interface PaymentsApi {
    Single<Object> call(String name, Map<String, Object> params);
}
