/*
 * Holds a single nullable count, exposed only through its getter.
 */
package com.telnono.top_dog.App_utills;

public class VideoShowGet_Token {
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
