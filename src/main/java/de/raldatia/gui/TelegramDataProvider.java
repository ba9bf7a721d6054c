package de.raldatia.gui;

import de.raldatia.datapool.interfaces.GroupAddressValueTelegram;
import de.raldatia.importer.implementation.CsvTelegramImporter;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Reads the telegram file named by the system property "telegrams"; its first and last telegram
 * give the range of the timeline.
 */
public class TelegramDataProvider {
    private final LocalDateTime overallDateRangeStart;
    private final LocalDateTime overallDateRangeEnd;

    public TelegramDataProvider() {
        List<GroupAddressValueTelegram> telegrams = new CsvTelegramImporter(System.getProperty("telegrams")).getTelegrams();
        overallDateRangeStart = telegrams.get(0).getTime();
        overallDateRangeEnd = telegrams.get(telegrams.size() - 1).getTime();
    }

    public LocalDateTime getOverallDateRangeStart() {
        return overallDateRangeStart;
    }

    public LocalDateTime getOverallDateRangeEnd() {
        return overallDateRangeEnd;
    }
}
