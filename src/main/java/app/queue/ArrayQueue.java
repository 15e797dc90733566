/*
 * Unbounded queue of non-null elements built from chained ring buffers. offer writes into
 * producerBuffer and uses producerLimit plus a look-ahead probe to skip per-slot checks. When the
 * next slot is still occupied, offer allocates a buffer of the same size, links it from the old
 * buffer's last slot and leaves jumpMarker where the element would have gone. poll reads
 * consumerBuffer and treats null as empty; on jumpMarker it follows the link and reads the same
 * offset in the next buffer.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.util.Pow2;

public final class ArrayQueue<T> implements SimplePlainQueue {

    /**
     * Read once from the named system property; Integer.getInteger falls back to 4096 when it is
     * unset or not a number.
     */
    public static final int maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong producerIndex = new AtomicLong();
    public final int consumerMask;
    public int lookAheadStep;
    public long producerLimit;
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray<Object> producerBuffer;

    public final int producerMask;

    public static final Object jumpMarker = new Object();

    public AtomicReferenceArray<Object> consumerBuffer;

    public ArrayQueue(int initSize) {
        // E.g. initSize 10 gives power 16: 17 slots, mask 15, lookAheadStep 4 and producerLimit
        // 14; sizes below 8 are raised to 8.
        int power = Pow2.roundToPowerOfTwo(Math.max(8, initSize));
        producerBuffer = new AtomicReferenceArray<>(power + 1); // array最后一位指向下一个array
        producerMask = power - 1;
        lookAheadStep = Math.min(power / 4, maxLookAheadStep);
        consumerBuffer = producerBuffer;
        consumerMask = producerMask;
        producerLimit = consumerMask - 1;
        producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ; // do nothing
    }

    @Override
    public boolean offer(Object object) {
        if (object == null)
            throw new NullPointerException("Null is not a valid element");

        AtomicReferenceArray<Object> currentProducerBuffer = producerBuffer;
        long currentPos = producerIndex.get();
        // The mask is length - 2, so element offsets never reach the last slot, which holds the
        // link.
        int offset = (int) currentPos & producerMask;

        // Below the limit the slot is known to be free, so it need not be read.
        if (currentPos < producerLimit) {
            currentProducerBuffer.lazySet(offset, object);
            producerIndex.lazySet(currentPos + 1);
            return true;
        }

        long stepPos = (currentPos + lookAheadStep);
        int stepOffset = (int) stepPos & producerMask;

        // Slots are freed in index order, so a free slot lookAheadStep ahead means the ones before
        // it are free too; at index 14 above, a free slot 2 moves the limit to 17.
        if (currentProducerBuffer.get(stepOffset) == null) {
            producerLimit = stepPos - 1;
            currentProducerBuffer.lazySet(offset, object);
            producerIndex.lazySet(currentPos + 1);
            return true;
        }

        long futurePos = currentPos + 1;
        stepOffset = (int) futurePos & producerMask;

        // can add, just add to produceBuffer
        if (currentProducerBuffer.get(stepOffset) == null) {
            currentProducerBuffer.lazySet(offset, object);
            producerIndex.lazySet(futurePos);
            return true;
        }

        // The next slot is still held, so offer switches buffers; the new one has the same length,
        // so both masks stay valid.
        int newBufferLength = currentProducerBuffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferLength);

        this.producerBuffer = newBuffer;
        producerLimit = currentPos + producerMask - 1;

        newBuffer.lazySet(offset, object);

        // The link is written before the marker, so a poll that reads the marker also finds the
        // link.
        currentProducerBuffer.lazySet(currentProducerBuffer.length() - 1, newBuffer);
        currentProducerBuffer.lazySet(offset, jumpMarker);

        producerIndex.lazySet(futurePos);
        return true;
    }

    @Override
    public boolean offer(Object first, Object second) {
        // offer returns true or throws, so a null first throws before second is offered.
        return offer(first) && offer(second);
    }

    @Override
    public T poll() {
        AtomicReferenceArray<Object> currentConsumerBuffer = consumerBuffer;
        long currentPos = consumerIndex.get();
        int offset = (int) currentPos & consumerMask;

        Object e = currentConsumerBuffer.get(offset);
        boolean isMarker = (e == jumpMarker);

        // null means nothing has been published at this index yet.
        if (e == null || isMarker) {
            if (isMarker) {
                // consumerMask + 1 equals length - 1, the link slot offer writes.
                int nextOffset = consumerMask + 1;
                AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) currentConsumerBuffer.get(nextOffset);
                // 将指向下一个array置空
                currentConsumerBuffer.lazySet(nextOffset, null);
                this.consumerBuffer = nextBuffer;
                e = nextBuffer.get(offset);
                // If the element is not there yet, null is returned with the index unchanged,
                // though consumerBuffer has already switched.
                if (e != null) {
                    nextBuffer.lazySet(offset,null);
                    consumerIndex.lazySet(currentPos + 1);
                }

            }
            return (T) e;
        } else {
            currentConsumerBuffer.lazySet(offset, null);
            consumerIndex.lazySet(currentPos + 1);
        }
        return (T) e;
    }

    @Override
    public boolean isEmpty() {
        // Compares indices, not slots; each index is updated after its slot write.
        return producerIndex.get() == consumerIndex.get();
    }
}
