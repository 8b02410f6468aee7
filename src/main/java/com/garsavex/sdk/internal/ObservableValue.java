/*
 * Holds one value and pushes every set to the registered consumers in registration order.
 */
package com.garsavex.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ObservableValue<T> {

    private final List<Consumer<? super T>> observers = new ArrayList<>();

    private T value;

    /**
     * A late observer is given the current value at once unless it is null.
     */
    public void observe(Consumer<? super T> observer) {
        observers.add(observer);
        if (value != null) {
            observer.accept(value);
        }
    }

    /**
     * Consumers are notified even when the value is unchanged or null.
     */
    public void set(T value) {
        this.value = value;
        for (Consumer<? super T> observer : observers) {
            observer.accept(value);
        }
    }
}
