/*
 * Generic response envelope pairing an error code and message with nullable data.
 */
package com.bravavik.android.quiz

data class BaseApiResponse<T>(
    val error_code: Int,
    val error_message: String,
    val data: T?
)
