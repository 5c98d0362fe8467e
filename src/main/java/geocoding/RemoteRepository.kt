package geocoding

import android.location.Address
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeTransformer
import protocol.LookupRequest
import protocol.QueryRequest
import repositories.Repository
import java.util.concurrent.Callable

/** Answers queries and lookups by entity id from the entities it holds. */
class RemoteClient(@JvmField val entities: Map<Any?, Any>) {
    fun query(request: QueryRequest): QueryResult = QueryResult(Maybe.fromCallable { entities[request.id] })

    fun lookup(request: LookupRequest): Maybe<Any> = Maybe.fromCallable { entities[request.id] }
}

/** A query's answer, to be transformed before use. */
class QueryResult(@JvmField val source: Maybe<Any>) {
    fun transform(transformer: MaybeTransformer<Any, Any>): Maybe<Any> = source.compose(transformer)
}

/** The API a remote repository reaches through its client. */
class RemoteApi(@JvmField val client: RemoteClient)

/** A repository that loads its entities through the remote API. */
class RemoteRepository(@JvmField val api: RemoteApi) : Repository

/** The addresses a geocoder found, by index. */
class AddressLookup(@JvmField val addresses: List<Address>)

/** Gives the address found at [index]. */
class AddressTask(@JvmField val lookup: AddressLookup, @JvmField val index: Int) : Callable<Address> {
    override fun call(): Address = lookup.addresses[index]
}

/** The geocoder and the logger its failures go to. */
class GeocoderClient(@JvmField val logger: Any)
