package com.renvarix.library.base.event;

/**
 * EventBus message: an id the subscribers filter on, and optional data.
 */
public class BaseSimpleEvent<T> {

    private final String eventId;
    private T eventData;

    public BaseSimpleEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public T getEventData() {
        return eventData;
    }

    public void setEventData(T eventData) {
        this.eventData = eventData;
    }
}
