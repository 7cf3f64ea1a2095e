/*
 * Stores a slide image and banner text, set once at construction.
 */
package com.telnono.top_dog.Model;

public class SliderImageModel {
    private String image, bannerText;

    public SliderImageModel(String image, String bannerText) {
        this.image = image;
        this.bannerText = bannerText;
    }
}
