/*
 * Pairs serialize with parse, which turns serialized text back into a plain string.
 */
package com.github.dalsanix.kriper.services.serializer

interface Serializer {
    fun serialize(source: String): String
    fun parse(serialized: String): String
}
