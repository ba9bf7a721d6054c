/*
 * Pattern that holds a list of time distances and an average duration as java.sql.Time values,
 * both replaceable through setters after construction.
 */
package de.raldatia.analysis.implementation;

import java.sql.Time;
import java.util.List;

public class Periodicity extends Pattern {
    private List<Time> timeDistances;
    private Time averageDuration;

    public Periodicity(String ID, List<Time> timeDistances, Time averageDuration) {
        super(ID);
        this.timeDistances = timeDistances;
        this.averageDuration = averageDuration;
    }

    public List<Time> getTimeDistances() {
        return timeDistances;
    }

    /**
     * Keeps the given list reference itself, so later changes to that list are also seen through
     * getTimeDistances.
     */
    public void setTimeDistances(List<Time> timeDistances) {
        this.timeDistances = timeDistances;
    }

    public Time getAverageDuration() {
        return averageDuration;
    }

    public void setAverageDuration(Time averageDuration) {
        this.averageDuration = averageDuration;
    }
}
