/*
 * An Adress subtype that adds no state or behaviour of its own.
 */
package de.raldatia.analysis;

public class SourceAdress extends Adress {
    public SourceAdress(String adress) {
        super(adress);
    }
}
