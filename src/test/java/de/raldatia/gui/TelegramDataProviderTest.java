/*
 * Tests that TelegramDataProvider's range runs from the first to the last telegram of the test
 * file.
 */
package de.raldatia.gui;

import org.junit.jupiter.api.Test;

import java.time.LocalDateTime;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TelegramDataProviderTest {

    @Test
    void rangeIsFirstToLastTelegram() {
        // Set before construction, which reads the property; it stays set for the rest of the JVM
        // run.
        System.setProperty("telegrams", "src/test/resources/telegramme.csv");
        TelegramDataProvider data = new TelegramDataProvider();
        assertEquals(LocalDateTime.of(2024, 3, 4, 8, 15), data.getOverallDateRangeStart());
        assertEquals(LocalDateTime.of(2024, 3, 6, 8, 15), data.getOverallDateRangeEnd());
    }
}
