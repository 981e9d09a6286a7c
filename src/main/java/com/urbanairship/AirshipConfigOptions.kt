package com.urbanairship

/**
 * An Airship config options kotlin DSL.
 *
 * @param [block] Block that provides [AirshipConfigOptions.Builder] object.
 */
fun airshipConfigOptions(block: AirshipConfigOptions.Builder.() -> Unit): AirshipConfigOptions {
    // The block configures the builder before build(), so its settings take effect.
    return AirshipConfigOptions.newBuilder().apply { block() }.build()
}
