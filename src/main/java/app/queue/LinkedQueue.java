/*
 * Unbounded linked queue of non-null elements with a sentinel node. head points at the last
 * consumed node and tail at the last added one, and each Node's own reference is its successor.
 * offer swaps tail atomically and then links the old tail to the new node; poll moves head to that
 * successor and takes its value.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public final class LinkedQueue<T> implements SimplePlainQueue {

    public final AtomicReference<Node<T>> tail = new AtomicReference<>();
    public final AtomicReference<Node<T>> head = new AtomicReference<>();

    public LinkedQueue() {
        // Head and tail start on the same empty node, so isEmpty is true at once.
        Node<T> node = new Node<>();
        head.lazySet(node);
        tail.getAndSet(node);
    }

    /**
     * Stops after the first poll that returns null or that leaves head equal to tail.
     */
    @Override
    public void clear() {
        while (poll() != null && !isEmpty()) ;
    }

    @Override
    public boolean offer(Object object) {
        if (object == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        Node<T> node = new Node<>((T) object);
        // getAndSet gives each concurrent offer its own predecessor; until the link below is
        // written, the new node cannot be reached from head.
        Node<T> oldTail = tail.getAndSet(node);
        oldTail.lazySet(node);
        return true;
    }

    @Override
    public boolean offer(Object first, Object second) {
        // Always returns true; a null first throws before second is added.
        offer(first);
        offer(second);
        return true;
    }

    @Override
    public T poll() {
        Node<T> currConsumerNode = head.get();
        Node<T> nextNode = currConsumerNode.get();
        if (nextNode != null) {

            T nextValue = nextNode.value;
            // This node becomes the new sentinel, so its value is cleared.
            nextNode.value = null;
            head.lazySet(nextNode);
            return nextValue;
        } else if (currConsumerNode != tail.get()) {
            // the producer has swapped the tail but not linked it yet; wait for the link
            do {
               nextNode = currConsumerNode.get();
            } while (nextNode == null);
            T nextValue = nextNode.value;
            nextNode.value = null;
            head.lazySet(nextNode);
            return nextValue;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Counts an element as present as soon as tail is swapped, even before it is linked.
        return head.get() == tail.get();
    }

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node() {
        }

        public Node(E value) {
            this.value = value;
        }
    }
}
