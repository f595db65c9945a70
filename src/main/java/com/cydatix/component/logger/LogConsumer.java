/*
 * Takes one log of type T; LogDispatcher picks the consumer by this type argument.
 */
package com.cydatix.component.logger;

public interface LogConsumer<T> {
    void accept(T t);
}
