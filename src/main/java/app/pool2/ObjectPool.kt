package app.pool2

import app.pool.Pool

import java.io.IOException

import androidx.media3.common.util.ParsableByteArray

import androidx.media3.extractor.DefaultExtractorInput

import androidx.media3.extractor.ExtractorInput

/**
 * Fixed-size stack of reusable instances: the last object released to the pool is the first to be acquired again
 * (LIFO ordering). Instances are stored in a preallocated array that never grows beyond the size given to the
 * constructor. Mode 0 accepts any instance; other modes refuse an instance that is already in the pool.
 *
 * The no-argument constructor instead sets up an 8-byte buffer used by [readVarLong].
 *
 * This implementation is **not at all thread-safe!**
 */
open class ObjectPool : Pool {

    var size = 0
    val mode: Int
    val storage: Any

    /**
     * The storage here is a ParsableByteArray, not an array, so this instance serves only readVarLong.
     */
    constructor() {
        mode = 2
        storage = ParsableByteArray(8)
    }

    /**
     * The capacity must be positive. Both branches allocate the same array; mode only changes how
     * release treats duplicates.
     */
    constructor(capacity: Int, mode: Int) {
        this.mode = mode
        storage = when (mode) {
            1 -> arrayOfNulls<Any?>(capacity.also {
                if (it <= 0) throw IllegalArgumentException("The max pool size must be > 0")
            })
            else -> arrayOfNulls<Any?>(capacity.also {
                if (it <= 0) throw IllegalArgumentException("The max pool size must be > 0")
            })
        }
    }

    override fun release(instance: Any?): Boolean {
        return when (mode) {
            /**
             * Puts the specified object in the pool.
             *
             * @return true if the object was added to the pool, or false if the pool is at max capacity
             */
            0 -> {
                val pos = size
                if (pos < (storage as Array<Any?>).size) {
                    storage[pos] = instance
                    size++
                    true
                } else {
                    false
                }
            }
            else -> {
                // Occupied slots are scanned by identity (===), so releasing an instance already
                // held throws IllegalStateException instead of returning false. The scan costs
                // O(size).
                var foundInstance = false
                val pos = size
                for (i in 0 until pos) {
                    if ((storage as Array<*>)[i] === instance) {
                        foundInstance = true
                        break
                    }
                }
                check(!foundInstance) { "Already in the pool!" }
                if (pos < (storage as Array<Any?>).size) {
                    storage[pos] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Obtains an instance from the pool.
     *
     * @return the most recently released instance, or null if the pool is empty
     */
    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                var instance: Any? = null
                val pos = size
                if (pos > 0) {
                    val ix = pos - 1
                    instance = (storage as Array<Any?>).get(ix)
                    // Clearing the slot drops the pool's reference, so the array holds only
                    // instances still available.
                    storage[ix] = null
                    size--
                }
                instance
            }
            else -> {
                val pos = size
                if (pos > 0) {
                    val ix = pos - 1
                    val instance = (storage as Array<Any>).get(ix)
                    (storage as Array<Any?>)[ix] = null
                    size--
                    instance
                } else {
                    null
                }
            }
        }
    }

    /**
     * Reads a number whose byte count is marked by the highest set bit of its first byte and adds the number of
     * bytes read to [size]. Returns [Long.MIN_VALUE] when the first byte is 0.
     */
    @Throws(IOException::class)
    fun readVarLong(source: ExtractorInput): Long {
        val buffer = (storage as ParsableByteArray).data
        (source as DefaultExtractorInput).readFully(buffer, 0, 1, false)
        val b = (storage as ParsableByteArray).data[0].toInt() and 0xff
        if (b == 0) return Long.MIN_VALUE
        var n: Int = 0
        var m: Int = 0x80
        // n counts the zero bits above the highest set bit. For 0x41 (0100_0001), m stops at 0x40,
        // n is 1 and value starts at 0x01. A nonzero b keeps n at most 7, which fits the 8-byte
        // buffer.
        while ((b and m) == 0) {
            m = m shr 1
            n++
        }
        var value = (b and m.inv()).toLong()
        // The remaining n bytes of the number follow the first one
        source.readFully((storage as ParsableByteArray).data, 1, n, false)
        var step = 0
        while (step < n) {
            val next = (storage as ParsableByteArray).data
            step++
            value = (next[step].toLong() and 0xff) + (value shl 8)
        }
        // size accumulates the bytes consumed across calls: the first byte plus n.
        size = n + 1 + size
        return value
    }
}
