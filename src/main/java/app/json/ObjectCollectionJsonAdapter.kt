/*
 * A concrete collection adapter over untyped elements, decoding each with the given adapter.
 */
package app.json

import com.squareup.moshi.JsonAdapter

class ObjectCollectionJsonAdapter(sourceAdapter: JsonAdapter<Any?>, adapter: JsonAdapter<Any?>) : CollectionJsonAdapter<Collection<Any?>, Any?>(adapter)
