/*
 * Telegram subtype that also stores a twin group ID, which plays no part in the inherited equals
 * or hashCode.
 */
package de.raldatia.analysis;

import java.sql.Timestamp;

public class Twin extends Telegram {
    private String twinGroupID;

    public Twin(String ID, Timestamp sendingTime, SourceAdress sourceAdress, DestinationAdress destinationAdress, Payload payload, String twinGroupID) {
        super(ID, sendingTime, sourceAdress, destinationAdress, payload);
        this.twinGroupID = twinGroupID;
    }

}
