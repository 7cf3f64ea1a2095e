package com.telnono.top_dog.Model;

public class NewsDescription {
    private String id, title, image, date, description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
