package unnamed

/**
 * 缺省基本类型List
 */
class DoubleArrayList(size: Int) : PrimitiveArrayList<DoubleArray>(size) {

    private var mValues: DoubleArray = DoubleArray(size)

    override fun DoubleArray.getSize(): Int {
        return this.size
    }

    fun addValue(`val`: Double) {
        val curSize: Int = size()
        ensureCapacity((curSize + 1))
        if (capacity() > mValues.size) mValues = mValues.copyOf(capacity())
        mValues[curSize] = `val`
    }

    fun toArray(): DoubleArray {
        return copyValuesTo(mValues, DoubleArray(capacity()))
    }
}
