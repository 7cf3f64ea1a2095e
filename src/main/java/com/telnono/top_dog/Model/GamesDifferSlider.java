/*
 * Holds one slide: its image reference and the banner text shown over it, both fixed at
 * construction.
 */
package com.telnono.top_dog.Model;

public class GamesDifferSlider {
    private String image, bannerText;

    public GamesDifferSlider(String image, String bannerText) {
        this.image = image;
        this.bannerText = bannerText;
    }

    public String getImage() {
        return image;
    }

    public String getBannerText() {
        return bannerText;
    }
}
