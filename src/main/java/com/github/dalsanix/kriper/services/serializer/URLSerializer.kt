/*
 * Converts strings to and from UTF-8 form URL encoding, and parse undoes serialize.
 */
package com.github.dalsanix.kriper.services.serializer

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class URLSerializer : Serializer {
    /**
     * For example, "a b&c" becomes "a+b%26c".
     */
    override fun serialize(source: String): String =
        URLEncoder.encode(source, StandardCharsets.UTF_8.toString())

    override fun parse(serialized: String): String =
        URLDecoder.decode(serialized, StandardCharsets.UTF_8.toString())
}
