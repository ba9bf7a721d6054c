package de.raldatia.importer.interfaces;

import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;

import java.util.List;

/**
 * Delivers the telegrams sorted by time, as SimpleDataPool takes the first and the last as begin
 * and end.
 */
public interface TelegramImporter {
    List<GroupAddressValueTelegram> getTelegrams();
}
