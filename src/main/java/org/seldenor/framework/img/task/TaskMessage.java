package org.seldenor.framework.img.task;

/**
 * A container for data response messages passed via handler
 *
 * @param <Data> the type of the data being passed
 */
final class TaskMessage<Data> {

    final AsyncTaskEx owner;

    /**
     * Varargs: one value gives a one-element array, and an explicit (Object[]) null gives a null
     * array.
     */
    final Data[] data;

    TaskMessage(final AsyncTaskEx o, final Data... d) {
        super();
        owner = o;
        data = d;
    }
}
