package edu.dallania.version.version16;

/**
 * Name, time and description of one event, shown by EventListAdapter.
 */
public class Event {
    public String name;
    public String time;
    public String description;

    public Event(String name, String time, String description)
    {
        this.name = name;
        this.time = time;
        this.description = description;
    }
}
