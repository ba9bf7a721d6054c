/*
 * Pattern holding only an ID, which is passed to Pattern, and a tolerance stored as java.sql.Time.
 */
package de.raldatia.analysis.implementation;

import java.sql.Time;

public class Sincronicity extends Pattern {

    private Time tolerance;

    public Sincronicity(String ID, Time tolerance) {
        super(ID);
        this.tolerance = tolerance;
    }

    public Time getTolerance() {
        return tolerance;
    }
}
