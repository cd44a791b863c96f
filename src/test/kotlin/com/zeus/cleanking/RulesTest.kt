/*
 * Pins the unit boundaries of transformUnit for byte sizes and DateUtils.getGapTime for durations.
 */
package com.zeus.cleanking

import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {
    @Test
    fun sizesAndTimesSwitchUnitAtTheirBoundaries() {
        // 1047552 is 1023×1024, which gives "1023.00KB". 5 shl 40 stays in GB as 5120.00, so GB is
        // the largest unit.
        val sizes = listOf(0L, 1023L, 1024L, 1047552L, 1048576L, 1073741824L, 5L shl 40)
        assertEquals(
            listOf("0B", "1023B", "1.00KB", "1023.00KB", "1.00MB", "1.00GB", "5120.00GB"),
            sizes.map { it.transformUnit() })
        // 90,061,000 ms is 25 h 1 min 1 s, so hours do not wrap at 24. Below one hour the format
        // is mm:ss.
        val times = listOf(0L, 59_999L, 60_000L, 3_599_999L, 3_600_000L, 90_061_000L)
        assertEquals(
            listOf("00:00", "00:59", "01:00", "59:59", "01:00:00", "25:01:01"),
            times.map { DateUtils.getGapTime(it) })
    }
}
