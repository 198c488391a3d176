package cn.aldevia.vatti.business.mine.tool.audio

import java.lang.System.arraycopy

/**
 * 线程安全的循环字节缓冲区
 * 用于音频数据的缓冲管理，支持阻塞式读取和写入
 * 支持动态扩容，上限 10MB
 *
 *  * 核心功能：
 *  * 1. 提供可动态扩容的循环字节缓冲区
 *  * 2. 支持阻塞式读取（readBlocking）和等待数据（waitForData）
 *  * 3. 线程安全：使用锁对象同步访问，并通过 wait/notifyAll 通知等待线程
 *  * 4. 动态扩容：写入不足时自动扩容（上限 10MB）
 *  * 5. 批量操作：支持批量读取和写入
 *
 *  * 停止机制：
 *  * - 通过 stopCondition 实现优雅停止
 *
 *  * 阻塞机制：
 *  * - readBlocking：阻塞等待数据直到可用或停止条件满足
 *  * - 按等待超时时间定期检查停止条件，避免无限阻塞
 *
 */
class CircularByteBuffer @JvmOverloads constructor(
    initialCapacity: Int = MAX_CAPACITY
) {
    /**
     * 锁对象，用于同步访问
     */
    private val lock = Object()

    /**
     * 写位置（写入指针）
     */
    private var writePos: Int = 0

    /**
     * 读位置（读取指针）
     */
    private var readPos: Int = 0

    /**
     * 缓冲区当前存储的字节数
     */
    private var size: Int = 0

    /**
     * With no argument, the buffer starts at MAX_CAPACITY, not DEFAULT_CAPACITY, so no growth is
     * possible afterwards.
     */
    private var buffer: ByteArray = ByteArray(initialCapacity)

    /**
     * 获取缓冲区容量
     */
    fun capacity(): Int = synchronized(lock) { buffer.size }

    /**
     * 清空缓冲区并唤醒所有等待的线程
     */
    fun clear() {
        // Stored bytes are dropped, not zeroed. Waiters wake up, find size 0 and check their stop
        // condition again.
        synchronized(lock) {
            writePos = 0
            readPos = 0
            size = 0
            lock.notifyAll()
        }
    }

    /**
     * 判断缓冲区是否为空
     */
    fun isEmpty(): Boolean = synchronized(lock) { size == 0 }

    /**
     * 判断缓冲区是否不为空
     */
    fun isNotEmpty(): Boolean = synchronized(lock) { size > 0 }

    /**
     * 预览缓冲区数据（不移除）
     *
     * 类似于 peek 操作，读取数据但不从缓冲区中移除。
     *
     * @param outBuffer 输出缓冲区，用于接收读取的数据
     * @param maxLength 最大读取长度，默认为输出缓冲区大小
     * @return 实际读取的字节数，如果没有数据则返回 0
     * @see read 会将数据从缓冲区中移除
     */
    fun peek(outBuffer: ByteArray, maxLength: Int = outBuffer.size): Int {
        if (maxLength <= 0) return 0

        synchronized(lock) {
            if (size == 0) return 0

            val readLength = minOf(maxLength, size)
            // Data may wrap past the end of the array. firstPart runs up to the array end, and the
            // rest comes from index 0.
            val firstPart = minOf(readLength, buffer.size - readPos)
            arraycopy(buffer, readPos, outBuffer, 0, firstPart)
            if (readLength > firstPart) {
                arraycopy(buffer, 0, outBuffer, firstPart, readLength - firstPart)
            }
            // 注意：peek 不移动 readPos，数据保持在缓冲区中
            return readLength
        }
    }

    /**
     * 读取数据（非阻塞）
     *
     * 直接读取当前可用数据，不阻塞等待。与 [readBlocking] 不同，
     * readBlocking 会等待数据可用，而 read 只读取当前已有的数据。
     *
     * @param outBuffer 输出缓冲区
     * @param maxLength 最大读取长度
     * @return 实际读取的字节数，如果缓冲区为空则返回 0
     */
    fun read(outBuffer: ByteArray, maxLength: Int = outBuffer.size): Int {
        if (maxLength <= 0) return 0
        synchronized(lock) {
            if (size == 0) return 0
            return readLocked(outBuffer, maxLength)
        }
    }

    /**
     * 读取缓冲区中的所有数据
     *
     */
    fun readAll(): ByteArray {
        synchronized(lock) {
            if (size == 0) return ByteArray(0)
            // Safe to call while holding the lock because the monitor is reentrant. read(size)
            // cannot return null here because it asks for exactly size bytes.
            return read(size)!!
        }
    }

    /**
     * 阻塞式读取（可中断）
     *
     * 会一直等待直到有数据可读，或者 stopCondition 返回 true。
     * 每次最多等待 timeoutMs 毫秒后重新检查停止条件，避免无限阻塞。
     *
     * ==== 停止机制 ===
     *
     * 通过 stopCondition 实现优雅停止：
     * 1. 每次循环检查 stopCondition（避免无限阻塞）
     * 2. 等待最多 timeoutMs 毫秒
     * 3. 如果 stopCondition 返回 true，立即返回 0
     *
     * @param outBuffer 输出缓冲区
     * @param maxLength 最大读取长度
     * @param timeoutMs 等待超时时间（毫秒），默认使用 [DEFAULT_WAIT_TIMEOUT_MS]
     * @param stopCondition 停止条件函数，返回 true 时退出等待
     * @return 实际读取的字节数，如果被 stopCondition 中断则返回 0
     */
    fun readBlocking(outBuffer: ByteArray, maxLength: Int = outBuffer.size, timeoutMs: Long = DEFAULT_WAIT_TIMEOUT_MS, stopCondition: () -> Boolean): Int {
        if (maxLength <= 0) return 0

        synchronized(lock) {
            // A loop, not an if, so spurious wakeups and short timeouts check the condition again.
            // The stop condition is evaluated while the lock is held.
            while (size == 0) {
                // 阻塞等待新数据，同时响应停止信号（避免无限阻塞）
                if (stopCondition.invoke()) {
                    return 0
                }
                // Waking at least every timeoutMs means a stop condition that turns true without
                // notify is still seen.
                lock.wait(timeoutMs)
            }

            return readLocked(outBuffer, maxLength)
        }
    }

    /**
     * 读取指定长度的数据（内部实现，已持有锁）
     *
     * 此方法在已持有 [lock] 的情况下调用。
     *
     * @param outBuffer 输出缓冲区
     * @param maxLength 最大读取长度
     * @return 实际读取的字节数
     */
    private fun readLocked(outBuffer: ByteArray, maxLength: Int): Int {
        // The caller must hold lock and have checked that size > 0; outBuffer must hold at least
        // readLength bytes.
        val readLength = minOf(maxLength, size)
        val firstPart = minOf(readLength, buffer.size - readPos)
        arraycopy(buffer, readPos, outBuffer, 0, firstPart)
        if (readLength > firstPart) {
            arraycopy(buffer, 0, outBuffer, firstPart, readLength - firstPart)
        }
        // The modulo wraps the read pointer back to 0 at the array end.
        readPos = (readPos + readLength) % buffer.size
        size -= readLength
        return readLength
    }

    /**
     * 获取缓冲区中可用数据的大小
     *
     * @return 可读取的字节数
     */
    fun size(): Int = synchronized(lock) { size }

    /**
     * 等待数据可用（可中断）
     *
     * 会一直等待直到有数据可读，或者 stopCondition 返回 true。
     * 与 [readBlocking] 类似，但不会实际读取数据，只是等待数据可用。
     *
     * @param timeoutMs 等待超时时间（毫秒），默认使用 [DEFAULT_WAIT_TIMEOUT_MS]
     * @param stopCondition 停止条件函数，返回 true 时退出等待
     * @return 如果有数据可用则返回 true，如果被 stopCondition 中断则返回 false
     */
    @Throws(InterruptedException::class)
    fun waitForData(timeoutMs: Long = DEFAULT_WAIT_TIMEOUT_MS, stopCondition: () -> Boolean): Boolean {
        synchronized(lock) {
            // Returns true as soon as any byte is stored; nothing is consumed.
            while (size == 0) {
                if (stopCondition.invoke()) return false
                lock.wait(timeoutMs)
            }
            return true
        }
    }

    /**
     * 唤醒所有等待的线程
     *
     * 通知所有线程检查停止条件，便于阻塞的读取线程快速响应停止信号。
     */
    fun wakeUp() {
        synchronized(lock) {
            lock.notifyAll()
        }
    }

    /**
     * 写入数据到缓冲区
     *
     * 如果缓冲区空间不足，会自动扩容（上限 10MB）。
     *
     * @param data 要写入的数据
     * @param offset 数据起始位置
     * @param length 要写入的字节数
     * @return 实际写入的字节数
     */
    fun write(data: ByteArray, offset: Int = 0, length: Int = data.size): Int {
        if (length <= 0) return 0
        // offset is not range-checked; a negative offset fails in arraycopy. Example: data.size
        // 10, offset 4, length 100 writes 6 bytes.
        val dataAvailable = minOf(length, data.size - offset)
        if (dataAvailable <= 0) return 0

        synchronized(lock) {
            // 先尝试扩容，确保有足够空间
            ensureCapacity(dataAvailable)

            // Once the buffer reaches MAX_CAPACITY, writes are truncated to the free space. The
            // return value can be less than requested, and 0 when the buffer is full.
            val writeLength = minOf(dataAvailable, buffer.size - size)
            if (writeLength > 0) {
                val firstPart = minOf(writeLength, buffer.size - writePos)
                arraycopy(data, offset, buffer, writePos, firstPart)
                if (writeLength > firstPart) {
                    arraycopy(data, offset + firstPart, buffer, 0, writeLength - firstPart)
                }
                writePos = (writePos + writeLength) % buffer.size
                size += writeLength

                // 通知等待读取的线程
                lock.notifyAll()
                return writeLength
            }
            return 0
        }
    }

    /**
     * 读取指定大小的数据
     *
     * @param size 需要读取的字节数
     * @return 读取到的数据，如果可用数据不足则返回 null
     */
    fun read(size: Int): ByteArray? = when {
        size <= 0 -> null
        else -> synchronized(lock) {
            if (this.size >= size) {
                ByteArray(size).also { read(it, size) }
            } else null
        }
    }

    /**
     * 确保缓冲区容量足够
     *
     * 如果当前空间不足，会自动扩容到能够容纳所需数据的大小。
     * 扩容上限为 [MAX_CAPACITY]（10MB）。
     *
     * @param additionalBytes 需要额外容纳的字节数
     */
    private fun ensureCapacity(additionalBytes: Int) {
        // Caller must hold lock.
        val freeSpace = buffer.size - size
        if (freeSpace >= additionalBytes) return

        // 容量不断翻倍，直到满足需求
        var newCapacity = buffer.size
        // Doubling stops at the first capacity that fits. Example: capacity 1024, size 1000, 100
        // bytes needed grows to 2048.
        while (newCapacity - size < additionalBytes) {
            // A zero initial capacity would loop forever here, because doubling 0 stays 0.
            newCapacity *= 2
        }
        // The cap is applied after doubling, so growth stops at MAX_CAPACITY even when more is
        // needed.
        newCapacity = minOf(newCapacity, MAX_CAPACITY)

        // 如果已达到上限且仍不够，尝试整理缓冲区
        if (newCapacity - size < additionalBytes) {
            // Compacting only rearranges data and frees no space, so write still truncates to the
            // remaining room.
            compact()
            return
        }

        // 扩容
        val newBuffer = ByteArray(newCapacity)
        if (size > 0) {
            // Unrolls the wrapped data so that it starts at index 0 in the new array.
            val firstPart = minOf(size, buffer.size - readPos)
            arraycopy(buffer, readPos, newBuffer, 0, firstPart)
            if (size > firstPart) {
                arraycopy(buffer, 0, newBuffer, firstPart, size - firstPart)
            }
        }
        buffer = newBuffer
        readPos = 0
        writePos = size
    }

    /**
     * 整理缓冲区
     *
     * 重新排列存储在缓冲区中的数据
     */
    private fun compact() {
        if (size == 0) {
            readPos = 0
            writePos = 0
            return
        }

        // 对于环形缓冲区的回绕情况，需要重新组织
        when {
            // A contiguous region is moved in place. arraycopy handles overlapping source and
            // destination.
            readPos < writePos -> {
                // 数据是连续的
                arraycopy(buffer, readPos, buffer, 0, size)
            }

            // Also reached when the buffer is full, where readPos equals writePos. firstPart plus
            // writePos always equals size.
            readPos >= writePos -> {
                // 数据是回绕的，需要临时缓冲区
                val temp = ByteArray(size)
                val firstPart = buffer.size - readPos

                // 复制从 readPos 到缓冲区末尾的数据
                arraycopy(buffer, readPos, temp, 0, firstPart)
                // 复制从缓冲区开始到 writePos 的数据
                arraycopy(buffer, 0, temp, firstPart, writePos)
                // 将整理后的数据复制回缓冲区
                arraycopy(temp, 0, buffer, 0, size)
            }
        }

        readPos = 0
        writePos = size
    }

    /**
     * DEFAULT_CAPACITY is not used as the constructor default.
     */
    companion object {
        /** 默认缓冲区大小（1MB） */
        const val DEFAULT_CAPACITY = 1024 * 1024

        /** 缓冲区扩容上限（10MB） */
        const val MAX_CAPACITY = 10 * 1024 * 1024
        const val DEFAULT_WAIT_TIMEOUT_MS = 50L
    }
}
