package de.raldatia.analysis.implementation;

/**
 * Common base of the recognised patterns, each identified by its ID.
 */
public abstract class Pattern {
    private final String ID;

    public Pattern(String ID) {
        this.ID = ID;
    }
}
