/*
 * Address used as a telegram's destination, with a group-address flag that starts false and is
 * read and set through getGroupAdress and setGroupAdress.
 */
package de.raldatia.analysis;

public class DestinationAdress extends Adress{
    private boolean isGroupAdress;
    public DestinationAdress(String adress) {
        super(adress);
    }

    public boolean getGroupAdress() {
        return isGroupAdress;
    }

    public void setGroupAdress(boolean isGroupAdress) {
        this.isGroupAdress = isGroupAdress;
    }

    private boolean isGroupAdress() {
        return false;
    }
}
