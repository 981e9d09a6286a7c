/*
 * Decodes the envelope by reading the whole input as a JSON tree, taking its "assets" member and
 * decoding that member with a list serializer built from the element serializer.
 */
package com.qualadex.android

import com.qualadex.android.model.ResponseData
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

/**
 * Reads the API's envelope {"assets": [...]} into a [ResponseData] of assets of one
 * kotlinx-serializable type.
 */
class ApiAssetDeserializer<T>(assetSerializer: KSerializer<T>) : DeserializationStrategy<ResponseData<T>> {

    private val listSerializer = ListSerializer(assetSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ApiAssets") {
        element("assets", listSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): ResponseData<T> {
        // The cast works only with the kotlinx Json format; any other decoder fails here with a
        // ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        // A missing "assets" key gives an empty list instead of an error, but a top level that is
        // not an object throws from jsonObject.
        val assets = jsonDecoder.decodeJsonElement().jsonObject["assets"] ?: JsonArray(emptyList())
        return ResponseData<T>().apply {
            // The decoded list is copied into a new ArrayList before it is assigned.
            this.assets = ArrayList(jsonDecoder.json.decodeFromJsonElement(listSerializer, assets))
        }
    }
}
