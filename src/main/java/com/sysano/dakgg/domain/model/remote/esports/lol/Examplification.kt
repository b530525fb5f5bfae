/*
 * Holds an optional name string and an optional color, and its companion parses color text into an
 * RgbaColor.
 */
package com.sysano.dakgg.domain.model.remote.esports.lol

import app.esports.model.RgbaColor

data class Examplification(
    val namei18n : String?,
    val ragb : RgbaColor?
){
    companion object{
        fun colorStringToRagb(colorString : String?): RgbaColor? {
            // Takes the numbers found in the string; the last one is used as alpha.
            if(colorString == null || colorString.isEmpty()) return null

            // Matches integers or decimals, so "rgba(10, 20, 30, 0.5)" yields 10, 20, 30 and 0.5,
            // while "rgb(10,20,30)" makes the alpha 30.
            val regex = Regex("\\d+(\\.\\d+)?")
            return try {
                val rgbList: List<Float> = regex.findAll(colorString).map { it.value.toFloat() }
                    .toList()

                RgbaColor(
                    /* red = */ rgbList[0].toInt(),
                    /* alpha = */ rgbList.last(),
                    /* green = */ rgbList[1].toInt(),
                    /* blue = */ rgbList[2].toInt(),
                )
            } catch (exception: Exception){
                // Text with fewer than three numbers makes the indexing throw and lands here,
                // returning a fixed color.
                RgbaColor(255 , 1.0F , 255 , 255)
            }

        }
    }
    }
