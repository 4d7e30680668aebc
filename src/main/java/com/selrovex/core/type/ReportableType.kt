/*
 * Enumerates three reportable kinds: POST, USER and COMMENT.
 */
package com.selrovex.core.type

enum class ReportableType {
    POST,
    USER,
    COMMENT
}
