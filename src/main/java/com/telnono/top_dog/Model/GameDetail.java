/*
 * Holds one match's id, both team names, date, both team icons and an optional view value, all as
 * strings; the six-argument constructor leaves view null.
 */
package com.telnono.top_dog.Model;

public class GameDetail {
    private String id, team1, team2, date, team1Icon, team2Icon, view;

    public GameDetail(String id, String team1, String team2, String date, String team1Icon, String team2Icon) {
        this.id = id;
        this.team1 = team1;
        this.team2 = team2;
        this.date = date;
        this.team1Icon = team1Icon;
        this.team2Icon = team2Icon;
    }

    /**
     * Delegates the six shared fields to the shorter constructor, then sets view, so both
     * constructors fill the common fields identically.
     */
    public GameDetail(String id, String team1, String team2, String date, String team1Icon, String team2Icon, String view) {
        this(id, team1, team2, date, team1Icon, team2Icon);
        this.view = view;
    }

    public String getId() {
        return id;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getDate() {
        return date;
    }

    public String getTeam1Icon() {
        return team1Icon;
    }

    public String getTeam2Icon() {
        return team2Icon;
    }

    public String getView() {
        return view;
    }
}
