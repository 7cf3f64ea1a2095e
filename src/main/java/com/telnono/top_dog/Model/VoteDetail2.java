/*
 * Subtype of VoteDetail with the same three fields and no additions.
 */
package com.telnono.top_dog.Model;

public class VoteDetail2 extends VoteDetail {

    public VoteDetail2(String id, String playersName, String vote) {
        super(id, playersName, vote);
    }
}
