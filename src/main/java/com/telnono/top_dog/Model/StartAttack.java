package com.telnono.top_dog.Model;

/** A stat-attack row: the fields of a match; its id comes from the server's JSON. */
public class StartAttack extends GameDetail {

    public StartAttack(String team1, String team2, String date, String team1Icon, String team2Icon, String view) {
        super(null, team1, team2, date, team1Icon, team2Icon, view);
    }
}
