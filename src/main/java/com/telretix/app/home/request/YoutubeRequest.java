/*
 * Mutable query for a channel's live classes, filled in through setters before use. The enum
 * constants are declared in lower case, so each one's name() is the plain word itself: scheduled,
 * all, snippet, video.
 */
package com.telretix.app.home.request;

/**
 * Query for a channel's live classes: which events, which page.
 */
public class YoutubeRequest {
    private String channelId;
    private EventType eventType;
    private Part part;
    private Type type;
    /**
     * Starts at 1, so a query that never calls setPage asks for the first page.
     */
    private int page = 1;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setPart(Part part) {
        this.part = part;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Upcoming classes only, or every class of the channel.
     */
    public enum EventType {
        scheduled, all
    }

    public enum Part {
        snippet
    }

    public enum Type {
        video
    }
}
