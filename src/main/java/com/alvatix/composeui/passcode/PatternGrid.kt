package com.alvatix.composeui.passcode

import androidx.compose.ui.geometry.Offset

class PatternGrid(val size: Int, val width: Float, val height: Float) {

    /**
     * With width 300 and size 3, each cell is 100 wide and the centers fall at 50, 150 and 250.
     */
    private val boxSizeX = width / size
    private val boxCenterX = boxSizeX / 2
    private val boxSizeY = height / size
    private val boxCenterY = boxSizeY / 2

    /**
     * Specifies the center of a displayed solution dot, given the column and row
     */
    fun getCellCenter(col: Int, row: Int): Offset {
        val x = (boxSizeX * col) + boxCenterX
        val y = (boxSizeY * row) + boxCenterY
        return Offset(x, y)
    }

    fun getCellCenterByIndex(index: Int): Offset {
        // Indices are 1-based and row-major: with size 3, index 6 gives row 1 and column 2.
        val i = index - 1
        val row = i / size
        val col = i % size
        return getCellCenter(col, row)
    }

    /**
     * Determines the index of a displayed solution dot,
     * given an x, y coordinate on the canvas
     */
    private fun getIndexFromCoordinates(x: Float, y: Float): Int? {
        // toInt truncates toward zero, so a slightly negative x still maps to column 0. An x equal
        // to width gives column size, which the check below rejects.
        val nextCol = ((x / width) * size).toInt()
        val nextRow = ((y / height) * size).toInt()
        if (nextCol in 0..<size && nextRow in 0..<size) {
            return nextCol + 1 + (nextRow * size)
        }
        return null
    }

    /**
     * Determines whether the given x, y coordinate is within
     * the threshold distance of a displayed solution dot
     */
    fun isNearDot(x: Float, y: Float, threshold: Float): Pair<Boolean, Int?> {
        val nextIndex = getIndexFromCoordinates(x, y)
        if (nextIndex == null) {
            return Pair(false, nextIndex)
        }

        val cellCenter = getCellCenterByIndex(nextIndex)
        val distance = MathUtils.distance(Offset(x, y), cellCenter)

        // The index is returned even when the point lies outside the threshold.
        return Pair(distance < threshold, nextIndex)
    }

}
