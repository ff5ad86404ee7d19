/*
 * Holds a title and description pair. The constructor's name argument becomes the title.
 */
package edu.dallania.version.version16;

public class TitledItem {
    public String title;
    public String description;

    public TitledItem(String name, String description)
    {
        this.title = name;
        this.description = description;
    }
}
