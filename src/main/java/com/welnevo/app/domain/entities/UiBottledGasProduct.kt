/*
 * Pairs a text with a nullable Bitmap image, so readers must handle a null image.
 */
package com.welnevo.app.domain.entities

import android.graphics.Bitmap

data class UiBottledGasProduct(
    val text: String,
    val image: Bitmap?
)
