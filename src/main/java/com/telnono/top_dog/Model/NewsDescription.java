package com.telnono.top_dog.Model;

/** A whole news article: the fields of a news item, with its date and text. */
public class NewsDescription extends NewsList {
    private String date, description;

    public NewsDescription() {
        super(null, null, null);
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
