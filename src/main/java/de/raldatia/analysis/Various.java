/*
 * Telegram subtype that passes all five constructor values on to Telegram and adds nothing
 * further.
 */
package de.raldatia.analysis;

import java.sql.Timestamp;

public class Various extends Telegram {
    public Various(String ID, Timestamp sendingTime, SourceAdress sourceAdress, DestinationAdress destinationAdress, Payload payload) {
        super(ID, sendingTime, sourceAdress, destinationAdress, payload);
    }

}
