package com.teltedor.danabersama.util

import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.util.Locale

object MemoryUtils {
    // Method to get the total ROM size in bytes
    fun getTotalRomSize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return blockSize * totalBlocks
    }

    // Method to get the available ROM size in bytes
    fun getAvailableRomSize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return blockSize * availableBlocks
    }

    // Calculate used memory by subtracting available from total
    fun getUsedRomSize(): Long {
        val totalRomSize = getTotalRomSize()
        val availableRomSize = getAvailableRomSize()
        return totalRomSize - availableRomSize
    }

    // Method to calculate the ROM usage percentage (used memory)
    fun getRomUsagePercentage(): Double {
        val totalRomSize = getTotalRomSize()
        val usedRomSize = getUsedRomSize()
        // Gives a value from 0 to 100. If the total is 0, the division yields NaN instead of
        // throwing.
        var percentageUsed = (usedRomSize.toDouble() / totalRomSize.toDouble()) * 100
        return percentageUsed
    }

    // Method to return the ROM usage as a float between 0 and 1
    fun getRomUsage(): Float {
        val totalRomSize = getTotalRomSize()
        val usedRomSize = getUsedRomSize()
        // Total and used sizes come from separate StatFs reads, so they may not match exactly at a
        // single moment. For example, 48 GB used of 64 GB gives 0.75.
        return formatToTwoDecimalPlaces(usedRomSize.toFloat() / totalRomSize.toFloat())
    }

    // Helper function to format a float to two decimal places
    private fun formatToTwoDecimalPlaces(value: Float): Float {
        return try {
            // Locale.US keeps the decimal point as '.', so toFloat can parse it. A locale that
            // writes ',' would make the parse fail.
            String.format(Locale.US, "%.2f", value).toFloat()
        } catch (e: Exception) {
            // If the formatted text cannot be parsed, the unrounded value is returned.
            value
        }
    }

    // Method to get RAM usage as a float between 0 and 1
    fun getRamUsage(context: Context): Float {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        val memoryInfo = android.app.ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalRam = memoryInfo.totalMem
        // This counts used RAM as total minus available memory. For example, 8 GB total with 3 GB
        // available gives 0.63 after rounding.
        val usedRam = totalRam - memoryInfo.availMem
        return formatToTwoDecimalPlaces(usedRam.toFloat() / totalRam.toFloat())
    }
}
