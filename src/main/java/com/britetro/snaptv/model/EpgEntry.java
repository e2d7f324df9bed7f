/*
 * A mutable holder of three strings, title, description and time, with plain getters and setters
 * and no parsing or checks. Each field stays null until its setter runs.
 */
package com.britetro.snaptv.model;

public class EpgEntry {
    private String title;
    private String description;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
