/*
 * Holds a news item's id, title and image, fixed at construction; NewsDescription extends it with
 * a date and text.
 */
package com.telnono.top_dog.Model;

public class NewsList {
    private String id, title, image;

    public NewsList(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
