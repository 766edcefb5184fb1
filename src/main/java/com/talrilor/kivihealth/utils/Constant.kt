package com.talrilor.kivihealth.utils

/** Extra keys of the document screens' activity results (written from their readers). */
object Constant {
    const val THUMBNAIL_URL = "thumbnail_url"
    const val DOCUMENT_URL = "document_url"
    const val DOCUMENT_ID = "document_id"
}
