/*
 * Gives second-team players their own type, storing id and name exactly as First does.
 */
package com.telnono.top_dog.Model;

public class SecondTeamModel extends First {

    public SecondTeamModel(String id, String playersName) {
        super(id, playersName);
    }
}
